package com.wang.GOTunai;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.wang.GOTunai.bean.VersionBean;
import com.wang.GOTunai.utils.ActivityStack;
import com.wang.GOTunai.utils.ActivityUtils;

class ApkDownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {
    final MainActivity activity;
    final String apkPath;
    final VersionBean versionBean;

    ApkDownloadListener(MainActivity mainActivity, String str, VersionBean versionBean) {
        this.activity = mainActivity;
        this.apkPath = str;
        this.versionBean = versionBean;
    }

    @Override
    protected void started(BaseDownloadTask baseDownloadTask) {
    }

    @Override
    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i2) {
    }

    @Override
    protected void connected(BaseDownloadTask baseDownloadTask, String str, boolean z, int i, int i2) {
    }

    @Override
    protected void error(BaseDownloadTask baseDownloadTask, Throwable e) {
    }

    @Override
    protected void retry(BaseDownloadTask baseDownloadTask, Throwable e, int i, int i2) {
    }

    @Override
    protected void completed(BaseDownloadTask baseDownloadTask) {
        if (this.activity.downloadDialog != null) {
            this.activity.downloadDialog.setProgress(100);
            this.activity.downloadDialog.dismiss();
        }
        ActivityUtils.installApk(this.activity, this.apkPath);
        if ("0".equals(this.versionBean.getMandatoryUpdate())) {
            ActivityStack.getInstance().exitApp((Context) this.activity);
        }
    }

    @Override
    protected void paused(BaseDownloadTask baseDownloadTask, int i, int i2) {
    }

    @Override
    protected void progress(BaseDownloadTask baseDownloadTask, int i, int i2) {
        if (this.activity.downloadDialog != null) {
            this.activity.retryCount = (int) (i * 100L / i2);
            this.activity.downloadDialog.setProgress(this.activity.retryCount);
            if (this.activity.retryCount == 100) {
                this.activity.downloadDialog.dismiss();
            }
        }
    }

    @Override
    protected void warn(BaseDownloadTask baseDownloadTask) {
    }
}
