/*
 * Drives the update package download shown in MainActivity. Progress callbacks write a percentage
 * into the activity's shared downloadProgress field and its downloadDialog. Completion closes that
 * dialog, hands apkPath to ActivityUtils.installApk and may then exit the app. Every other
 * FileDownloader callback is empty, so errors, pauses, retries and warnings leave the dialog as it
 * is.
 */
package com.wang.GOTunai;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.wang.GOTunai.bean.VersionBean;
import com.wang.GOTunai.utils.ActivityStack;
import com.wang.GOTunai.utils.ActivityUtils;

class ApkDownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {
    final MainActivity activity;
    final String apkPath;
    final VersionBean versionBean;

    ApkDownloadListener(MainActivity mainActivity, String apkPath, VersionBean versionBean) {
        this.activity = mainActivity;
        this.apkPath = apkPath;
        this.versionBean = versionBean;
    }

    @Override
    protected void started(BaseDownloadTask baseDownloadTask) {
    }

    @Override
    protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void connected(BaseDownloadTask baseDownloadTask, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void error(BaseDownloadTask baseDownloadTask, Throwable e) {
    }

    @Override
    protected void retry(BaseDownloadTask baseDownloadTask, Throwable e, int retryingTimes, int soFarBytes) {
    }

    @Override
    protected void completed(BaseDownloadTask baseDownloadTask) {
        // The dialog may be null, so it is checked before being set to 100 and dismissed.
        if (this.activity.downloadDialog != null) {
            this.activity.downloadDialog.setProgress(100);
            this.activity.downloadDialog.dismiss();
        }
        ActivityUtils.installApk(this.activity, this.apkPath);
        // The call is made on the literal, so a null getMandatoryUpdate() gives false instead of
        // throwing, and the app keeps running.
        if ("0".equals(this.versionBean.getMandatoryUpdate())) {
            ActivityStack.getInstance().exitApp(this.activity);
        }
    }

    @Override
    protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
        if (this.activity.downloadDialog != null) {
            // Multiplying by 100L widens the product to long. For 30,000,000 of 60,000,000 bytes,
            // 3,000,000,000 / 60,000,000 = 50, where an int product would have wrapped. A
            // totalBytes of 0 throws ArithmeticException.
            this.activity.downloadProgress = (int) (soFarBytes * 100L / totalBytes);
            this.activity.downloadDialog.setProgress(this.activity.downloadProgress);
            if (this.activity.downloadProgress == 100) {
                this.activity.downloadDialog.dismiss();
            }
        }
    }

    @Override
    protected void warn(BaseDownloadTask baseDownloadTask) {
    }
}
