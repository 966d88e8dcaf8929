package com.wang.GOTunai;

import android.content.Context;
import android.os.Looper;

import com.dm.library.params.AuthManager;
import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;
import com.wang.GOTunai.utils.ActivityStack;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: a fresh backend stand-in and fresh app singletons per test, and
 * waiting for requests that answer on the main thread.
 */
public class AppSupport {

    public static void reset() {
        TestServer.start();
        TestServer.state().reset();
        ActivityStack.getInstance().exitApp(null);
        set(EventBus.class, "defaultInstance", null);
        // a click disables ButterKnife's listeners until the main looper runs again; a new test has a new looper
        set(DebouncingOnClickListener.class, "enabled", true);
        for (String c : new String[]{"view.home.HomeFragment", "view.payback.PaybackFragment", "mine.MineFragment",
                "mine.mydata.fragment.MyDataNewFragment"}) {
            try {
                set(Class.forName("com.wang.GOTunai." + c), "instance", null);
            } catch (ClassNotFoundException e) {
                // not in the build yet
            }
        }
    }

    private static void set(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A registered user whose session the app holds, as after a login. */
    public static State.User loggedIn(String phone) {
        State.User user = TestServer.state().addUser(phone, "x");
        Context app = RuntimeEnvironment.getApplication();
        AuthManager.getInstance().saveToken(app, TestServer.state().issueToken(user));
        SharedPreferencesUtils.put(app, "is_login", true);
        return user;
    }

    /** Runs the main looper until the condition holds (requests run on io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
