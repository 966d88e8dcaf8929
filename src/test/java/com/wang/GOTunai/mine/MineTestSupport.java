package com.wang.GOTunai.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dm.library.params.AuthManager;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Signs a fresh user in on the backend stand-in and waits for replies to reach the main thread.
 */
public final class MineTestSupport {
    private static int phones;

    /** Also re-arms ButterKnife's click debouncer, whose re-enable post may have died with the last test's looper. */
    public static State.User signIn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestServer.start();
        State.User user = TestServer.state().addUser("0812" + System.nanoTime() % 100000000L + phones++, "hash");
        AuthManager.getInstance().saveToken(RuntimeEnvironment.getApplication(), TestServer.state().issueToken(user));
        return user;
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}
