package com.wang.GOTunai.mine.mydata.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.dm.library.utils.SharedPreferencesUtils;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Shared steps of the my-data tests: a logged-in user on the stand-in server, waiting, dialogs. */
final class StepTestSupport {

    private StepTestSupport() {
    }

    static State.User login() throws ReflectiveOperationException {
        // ButterKnife's tap guard is static and is reopened by a post a finished test may never run
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
        TestServer.start();
        TestServer.state().reset();
        State.User user = TestServer.state().addUser("081234567890", "hash");
        SharedPreferencesUtils.put(MyApp.getInstance(), "Authorization", TestServer.state().issueToken(user));
        SharedPreferencesUtils.put(MyApp.getInstance(), "is_login", true);
        return user;
    }

    static Bundle statuses(int idCard, int contact, int basis, int work) {
        Bundle b = new Bundle();
        b.putInt("idCardStatus", idCard);
        b.putInt("contactStatus", contact);
        b.putInt("basisStatus", basis);
        b.putInt("workStatus", work);
        return b;
    }

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The alert shown by BaseActivity.showAlertDialog2, or null. */
    static AlertDialog alert(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert");
        return f == null ? null : (AlertDialog) f.getDialog();
    }
}
