/*
 * Shows the app's version and release notes from an AboutInfo extra. On a button tap it asks for
 * storage permissions, downloads the APK to external storage, and opens the system installer.
 * onCreate reads the extra and fills the version text, the notes and the button state; initData
 * and initView also read the extra and set the title and current version text. The download goes
 * through DownloadClient with an UpdateVersionFileCallback that receives this activity, and
 * openInstaller gives outside code a way to reach installApk. showProgress and hideProgress switch
 * the button and the progress frame around a download.
 */
package com.wang.GOTunai.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.DownloadClient;
import net.http.client.GetBuilder;

import com.dm.library.utils.AppInfoUtils;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.element.DButton;
import com.dm.library.widgets.element.DTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.AboutInfo;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.view.base.BaseActivity;

import java.io.File;

public class UpdateVersionActivity extends BaseActivity {
    private String apkUrl;
    @BindView(R.id.tv_version)
    DTextView tvVersion;
    @BindView(R.id.tv_update_content)
    DTextView tvUpdateContent;
    @BindView(R.id.btn_update_version)
    DButton btnUpdateVersion;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_progress)
    DTextView tvProgress;
    @BindView(R.id.fl_progress)
    FrameLayout flProgress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    String TAG = "UpdateVersionActivity";

    private AboutInfo aboutInfo;

    /**
     * Disables the update button while the progress frame is visible, so no second download can be
     * started from it.
     */
    private void showProgress() {
        btnUpdateVersion.setEnabled(false);
        flProgress.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing changes. With an AboutInfo whose description is empty, the
        // update-notes text is hidden.
        if (bundle != null) {
            aboutInfo = (AboutInfo) bundle.getSerializable("aboutInfo");
            if (aboutInfo == null || StringUtils.isEmpty(aboutInfo.getDescription())) {
                tvUpdateContent.setVisibility(View.GONE);

            } else {
                tvUpdateContent.setText(aboutInfo.getDescription());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("\u7248\u672c\u66f4\u65b0");
        // The label is joined directly with the installed version name, with no separator added.
        tvVersion.setText(getString(R.string.update_current_version) + AppInfoUtils.getVersionName(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_version);
        ButterKnife.bind(this);

        // Without the extra, the texts and the button keep their layout defaults.
        aboutInfo = (AboutInfo) getIntent().getSerializableExtra("aboutInfo");
        if (aboutInfo != null) {
            tvUpdateContent.setText(aboutInfo.getDescription());
            btnUpdateVersion.setEnabled(true);
            apkUrl = ServerConfig.BASE_URL_TRIMMED + "/" + aboutInfo.getAppUrl();
            tvVersion.setText("Version " + aboutInfo.getVersion());
        }
    }

    @OnClick(R.id.btn_update_version)
    public void onViewClicked() {
        // Both storage permissions are requested together, and the callback gets true only when
        // all of them are granted. dismiss() runs first for either outcome. Errors go to
        // UpdateVersionPermissionErrorCallback.
        mCompositeDisposable.add(new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(
                        granted -> {
                            dismiss();
                            if (granted) {
                                // The download URL is BASE_URL_TRIMMED joined directly with the
                                // app path from aboutInfo.
                                downloadApk(ServerConfig.BASE_URL_TRIMMED +   aboutInfo.getAppUrl());
                            }
                        },
                        new UpdateVersionPermissionErrorCallback(this, this)));


    }

    // Lets the download callback start the installation
    static void openInstaller(UpdateVersionActivity activity, File file) {
        activity.installApk(file);
    }

    /**
     * Undoes showProgress by re-enabling the button and hiding the progress frame. It is
     * package-visible.
     */
    final void hideProgress() {
        btnUpdateVersion.setEnabled(true);
        flProgress.setVisibility(View.GONE);
    }

    protected void downloadApk(final String url) {
        showProgress();
        GetBuilder request = DownloadClient.get();
        request.url(url);
        // The file name embeds the version name. For example, version name 2.1 gives
        // infincash_2.1.apk, which is written under the external storage root passed to the
        // callback.
        final String fileName = "infincash_"+aboutInfo.getVersionName()+".apk";
         request.build().execute(new UpdateVersionFileCallback(this, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName));
    }

    private void installApk(File file) {
        Log.e("OpenFile", file.getPath());
        Intent intent = new Intent();
        // NEW_TASK is added so the installer starts as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri fileuri = FileProvider.getUriForFile(this, "com.wang.GOTunai.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileuri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }


}
