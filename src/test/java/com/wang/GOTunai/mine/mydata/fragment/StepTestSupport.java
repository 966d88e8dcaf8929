/*
 * Gives the wizard tests a freshly signed-in server user, the launch extras that set the wizard's
 * opening step, a wait that delegates to AppSupport.waitFor, and a lookup of the alert dialog
 * fragment.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.wang.GOTunai.AppSupport;
import com.wang.GOTunai.testserver.State;

import java.util.function.BooleanSupplier;

/** Shared steps of the my-data tests: a logged-in user on the stand-in server, waiting, dialogs. */
final class StepTestSupport {

    private StepTestSupport() {
    }

    static State.User login() {
        // AppSupport is reset before each sign-in so no user or state from an earlier test
        // remains; tests read and change the returned record.
        AppSupport.reset();
        return AppSupport.loggedIn("081234567890");
    }

    /**
     * Tests use (0, 0, 0, 0) to open on the identity step, (1, 0, 0, 0) on contacts, (1, 1, 0, 0)
     * on the basic step and (1, 1, 1, 0) on work.
     */
    static Bundle statuses(int idCard, int contact, int basis, int work) {
        Bundle b = new Bundle();
        b.putInt("idCardStatus", idCard);
        b.putInt("contactStatus", contact);
        b.putInt("basisStatus", basis);
        b.putInt("workStatus", work);
        return b;
    }

    static void await(BooleanSupplier condition) {
        AppSupport.waitFor(condition);
    }

    /** The alert shown by BaseActivity.showAlertDialog, or null. */
    static AlertDialog alert(FragmentActivity activity) {
        // Idling the main looper first lets a pending dialog fragment be added before the lookup;
        // null is returned when no fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert");
        return f == null ? null : (AlertDialog) f.getDialog();
    }
}
