/*
 * Applies an authentication outcome on the main thread: it dismisses the progress dialog, then
 * moves to the next action or shows a one-button dialog that leads to the result screen.
 */
package ai.advance.liveness.sdk.fragment;

import ai.advance.liveness.sdk.R;

import android.support.v7.app.AlertDialog;

class AuthResultTask implements Runnable {
    final LivenessFragment fragment;
    final boolean success;
    final String message;
    final String errorMessage;

    AuthResultTask(LivenessFragment fragment, boolean success, String message, String errorMessage) {
        this.fragment = fragment;
        this.success = success;
        this.message = message;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (success) {
            // Move to the next step
            fragment.currentIndex += 1;
            fragment.updateTip(null);
        } else {
            // The message field holds the result code passed by onAuthResult, so a NO_RESPONSE
            // code shows the auth-failed string and any other code shows the server's error
            // message.
            final String msg = "NO_RESPONSE".equals(message) ?
                    fragment.getString(R.string.liveness_failed_reason_auth_failed) : errorMessage;
            AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(msg)
                    .setPositiveButton(R.string.liveness_perform, new RetryDialogListener(this, msg))
                    .create();
            dialog.show();
        }
    }
}
