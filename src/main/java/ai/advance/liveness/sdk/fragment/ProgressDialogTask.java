/*
 * Builds and shows the auth-check progress dialog on the main thread and keeps it in the fragment,
 * so AuthResultTask and release() can dismiss it.
 */
package ai.advance.liveness.sdk.fragment;

import ai.advance.liveness.sdk.R;

import android.app.ProgressDialog;

class ProgressDialogTask implements Runnable {
    final LivenessFragment fragment;

    ProgressDialogTask(LivenessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progressDialog = new ProgressDialog(fragment.getContext());
        fragment.progressDialog.setMessage(fragment.getString(R.string.liveness_auth_check));
        fragment.progressDialog.setCanceledOnTouchOutside(false);
        fragment.progressDialog.show();
    }
}
