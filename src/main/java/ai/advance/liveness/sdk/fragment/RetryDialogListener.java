/*
 * Handles the auth-failure dialog's button: it builds a result holding only the shown message,
 * opens the result screen through the fragment, then dismisses the dialog.
 */
package ai.advance.liveness.sdk.fragment;

import ai.advance.liveness.lib.http.entity.ResultEntity;

import android.content.DialogInterface;

class RetryDialogListener implements DialogInterface.OnClickListener {
    final AuthResultTask authTask;
    final String message;

    RetryDialogListener(AuthResultTask authTask, String message) {
        this.authTask = authTask;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ResultEntity resultEntity = new ResultEntity();
        resultEntity.message = message;
        authTask.fragment.showResult(resultEntity);
        dialog.dismiss();
    }
}
