/*
 * Dialog listener for ScanIdentityActivity. Its agree action requests storage and camera
 * permission and, once they are granted, opens CameraActivity for a result with request code 4097.
 */
package com.wang.GOTunai.mine.mydata;

import android.Manifest;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.mine.CameraActivity;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.view.dialog.alert.DimengSingleButtonAlertDialog;

class ScanIdentityAgreeListener implements DimengSingleButtonAlertDialog.OnDialogClickListener {
  final ScanIdentityActivity activity;

  ScanIdentityAgreeListener(ScanIdentityActivity activity) {
    this.activity = activity;
  }

  @Override public void agree() {
    activity.mCompositeDisposable.add(
        new RxPermissions(activity).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribe((Permission permission) -> {
              if (permission.granted) {
                Intent intent = new Intent(activity, CameraActivity.class);
                activity.startActivityForResult(intent, 4097);
              } else if (!permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show(activity.mActivity, activity.getString(R.string.permission_denial));
              }
            }, new ErrorConsumer(activity.mActivity)));
  }
}
