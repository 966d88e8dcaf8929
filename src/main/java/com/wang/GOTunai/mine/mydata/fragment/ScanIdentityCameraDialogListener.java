/*
 * Single-button dialog listener that, on agree, asks at runtime for storage-write and camera
 * permissions and opens CameraActivity for a result once both are granted. RxPermissions runs the
 * request against the fragment's activity, and the subscription is added to the fragment's
 * composite disposable so it can be disposed with the fragment's other subscriptions.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.Manifest;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.CameraActivity;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class ScanIdentityCameraDialogListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
    final ScanIdentityFragment fragment;

    ScanIdentityCameraDialogListener(ScanIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void agree() {
        // requestEachCombined emits one combined Permission: granted only when every listed
        // permission is granted, and the rationale flag true when any denied one may still be
        // asked again; stream errors go to ErrorConsumer.
        fragment.mCompositeDisposable.add(new RxPermissions(fragment.getActivity())
                .requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .subscribe(permission -> {
                            // CameraActivity starts only when permission.granted is true. When both
                            // granted and the rationale flag are false, a toast is shown instead.
                            if (permission.granted) {
                                Intent intent = new Intent(fragment.mContext, CameraActivity.class);
                                // The result returns to this fragment's onActivityResult under
                                // request code 4097.
                                fragment.startActivityForResult(intent, 4097);
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                // 拒绝且不再询问时提示
                                ToastUtils.show(fragment.mContext, fragment.getString(R.string.scan_camera_permission_denied));
                            }
                        }, new ErrorConsumer(fragment.mContext))
        );
    }
}
