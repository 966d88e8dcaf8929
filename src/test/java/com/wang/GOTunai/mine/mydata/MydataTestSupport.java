package com.wang.GOTunai.mine.mydata;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dm.library.params.AuthManager;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

final class MydataTestSupport {

    /** Starts the server stand-in and signs a new user in. */
    static State.User login(String phone) {
        TestServer.start();
        State.User user = TestServer.state().addUser(phone, "hash");
        AuthManager.getInstance().saveToken(RuntimeEnvironment.getApplication(), TestServer.state().issueToken(user));
        return user;
    }

    /** Clicks and lets the click settle (ButterKnife's listeners take one click per loop). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the server answer: runs the main looper until done holds. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays a list out so its rows exist as views. */
    static void layout(View view) {
        idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
