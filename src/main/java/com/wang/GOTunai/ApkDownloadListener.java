package com.wang.GOTunai;

import android.content.Context;

import com.liulishuo.filedownloader.a_2;
import com.wang.GOTunai.bean.VersionBean;
import com.wang.GOTunai.utils.ActivityStack;
import com.wang.GOTunai.utils.ActivityUtils;

class ApkDownloadListener extends com.liulishuo.filedownloader.l {
    final MainActivity activity;
    final String apkPath;
    final VersionBean versionBean;

    ApkDownloadListener(MainActivity mainActivity, String str, VersionBean versionBean) {
        this.activity = mainActivity;
        this.apkPath = str;
        this.versionBean = versionBean;
    }

    @Override
    protected void a(a_2 baseDownloadTask) {
    }

    @Override
    protected void a(a_2 baseDownloadTask, int i, int i2) {
    }

    @Override
    protected void a(a_2 baseDownloadTask, String str, boolean z, int i, int i2) {
    }

    @Override
    protected void a(a_2 baseDownloadTask, Throwable e) {
    }

    @Override
    protected void a(a_2 baseDownloadTask, Throwable e, int i, int i2) {
    }

    @Override
    protected void b(a_2 baseDownloadTask) {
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
    protected void b(a_2 baseDownloadTask, int i, int i2) {
    }

    @Override
    protected void c(a_2 baseDownloadTask, int i, int i2) {
        if (this.activity.downloadDialog != null) {
            this.activity.retryCount = (i * 100) / i2;
            this.activity.downloadDialog.setProgress(this.activity.retryCount);
            if (this.activity.retryCount == 100) {
                this.activity.downloadDialog.dismiss();
            }
        }
    }

    @Override
    protected void d(a_2 baseDownloadTask) {
    }
}
