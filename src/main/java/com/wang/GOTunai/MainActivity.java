/*
 * Hosts four tab fragments under a radio group, checks the server for a newer app build and
 * downloads it, and reacts to logout and face-check events. onCreate binds the views, registers
 * with EventBus, sets the tab listener and then starts the version check; onDestroy unregisters
 * and dismisses the download dialog. currentTab holds the tab to show. selectTab pushes it to the
 * radio buttons and showCurrentFragment to the fragment area, and these two use different orders
 * for the last two tabs, so button ids must be converted with tabIdToIndex. readIntentExtras and
 * loanPromptPending make the first-login prompt and the isDialogWrite intent reads happen once.
 */
package com.wang.GOTunai;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.utils.StringUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.wang.GOTunai.bean.VersionBean;
import com.wang.GOTunai.bean.event.FaceResultEvent;
import com.wang.GOTunai.bean.event.Logout;
import com.wang.GOTunai.global.StoragePaths;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.mine.MessageActivity;
import com.wang.GOTunai.mine.MineFragment;
import com.wang.GOTunai.mine.mydata.fragment.MyDataNewFragment;
import com.wang.GOTunai.utils.ActivityStack;
import com.wang.GOTunai.utils.DialogUtil;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.base.BaseFragment;
import com.wang.GOTunai.view.home.HomeFragment;
import com.wang.GOTunai.view.payback.PaybackFragment;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * 权限请求
     */
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;
    /**
     * Request code checked in onActivityResult: an OK reply with it moves to the My data tab and
     * clears the first-login state.
     */
    public static final int REQUEST_CODE = 101;
    @BindView(R.id.fl_tab_content)
    FrameLayout flTabContent;
    @BindView(R.id.tab_index0)
    RadioButton tabIndex0;
    @BindView(R.id.tab_index1)
    RadioButton tabIndex1;
    @BindView(R.id.tab_index2)
    RadioButton tabIndex2;
    @BindView(R.id.tab_index3)
    RadioButton tabIndex3;
    @BindView(R.id.main_radioGroup)
    RadioGroup mainRadioGroup;
    Context appContext;
    /**
     * Taken from the intent's isDialogWrite extra and reset to false once the first-login prompt
     * or an OK REQUEST_CODE result has been handled.
     */
    boolean isDialogWrite = false;
    /**
     * The fragment currently visible in fl_tab_content, or null before the first switch;
     * switchFragment hides it when another fragment is chosen.
     */
    private BaseFragment currentFragment;
    /**
     * While true, each onStart rereads isDialogWrite from the intent. It is cleared after the
     * first-login prompt or the REQUEST_CODE result, so later starts keep the value.
     */
    boolean readIntentExtras = true;
    /**
     * Guards the first-login permission request and dialog so they run at most once per instance,
     * even though onStart runs on every return to this screen.
     */
    boolean loanPromptPending = true;
    /**
     * Index in showCurrentFragment's order: 0 home, 1 payback, 2 My data, 3 mine.
     */
    int currentTab;

    /**
     * Maps currentTab to the fragment returned by that tab's getInstance; any other value changes
     * nothing. switchFragment runs no transaction when the result is already the current fragment.
     */
    final void showCurrentFragment() {
        switch (currentTab) {
            case 0:
                switchFragment(currentFragment, HomeFragment.getInstance(), currentTab);
                break;
            case 1:
                switchFragment(currentFragment, PaybackFragment.getInstance(), currentTab);
                break;
            case 2:
                switchFragment(currentFragment, MyDataNewFragment.getInstance(), currentTab);
                break;
            case 3:
                switchFragment(currentFragment, MineFragment.getInstance(), currentTab);
                break;
            default:
                break;
        }
    }

    /**
     * Requests contacts, phone state and fine location together. A grant or refusal is ignored,
     * and only an error reaches LoanPermissionErrorConsumer. The subscription is held in
     * mCompositeDisposable with the activity's other subscriptions.
     */
    private void loan(){
        mCompositeDisposable.add(
                new com.tbruyelle.rxpermissions2.RxPermissions(mActivity)
                        .request(Manifest.permission.READ_CONTACTS,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        .subscribe(permission -> {
                        }, new LoanPermissionErrorConsumer(this, this)
                                )

        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Logout(Logout event){
        startActivity(LoginActivity.class,true);

    }

    /** A stored face check brings this screen back; onNewIntent shows the My data tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FaceResultEvent(FaceResultEvent event) {
        // A failed check does nothing, so the screen stays where it was.
        if (event.isSuccess()) {
            startActivity(new Intent(this, MainActivity.class).putExtra("ThatActivity", "LivenessActivity"));
        }
    }

    /**
     * Rechecks the current tab's button, then opens login only when ActivityStack's current
     * activity is not already a LoginActivity, so repeated calls do not stack login screens.
     */
    public void goLoginActivity() {
        selectTab(currentTab);
        if (!(ActivityStack.getInstance().currentActivity() instanceof LoginActivity)) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so Logout and FaceResultEvent reach this instance
        // only while it exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        initListener();
        initData();
        // The version check starts last, after the views and tab listener are ready, because its
        // result may open a dialog.
        checkAppVersion();
    }


    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // downloadDialog exists only after a download has started, hence the null check before
        // dismissing it.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            // A missing fromLogin extra counts as false.
            boolean fromLogin = getIntent().getBooleanExtra("fromLogin", false);
            String thatActivity = getIntent().getStringExtra("ThatActivity");
            // The flags must equal NEW_TASK exactly. For example, NEW_TASK plus CLEAR_TOP does not
            // match and falls through to the ThatActivity check, and a match opens messages only
            // when is_login is true.
            if (!fromLogin && Intent.FLAG_ACTIVITY_NEW_TASK == getIntent().getFlags()) {
                if ((Boolean) SharedPreferencesUtils.get(getApplicationContext(), "is_login", false)) {
                    startActivity(MessageActivity.class);
                }
            } else if ("LivenessActivity".equals(thatActivity)) {
                // tab_index3 converts to index 2, the My data fragment, which matches the redirect
                // posted by FaceResultEvent.
                currentTab = tabIdToIndex(R.id.tab_index3);
                selectTab(currentTab);
                showCurrentFragment();
            }
            // Read on every new intent whatever readIntentExtras says; a missing extra gives
            // false.
            isDialogWrite = getIntent().getBooleanExtra("isDialogWrite", false);


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK reply does what the first-login branch of onStart does, without the dialog: it
        // shows My data and clears the one-time flags and the stored key so onStart will not
        // prompt later.
        if (requestCode == REQUEST_CODE && RESULT_OK == resultCode) {
            currentTab = tabIdToIndex(R.id.tab_index3);
            selectTab(currentTab);
            showCurrentFragment();
            isDialogWrite = false;
            readIntentExtras = false;
            loanPromptPending = false;
            SharedPreferencesUtils.put(getApplicationContext(), "key_is_first_login", false);// 将首次登录设为false
        }

        super.onActivityResult(requestCode, resultCode, data);

        // A result with DEFAULT_SETTINGS_REQ_CODE retries the storage permission request, so a
        // permission granted in the meantime starts the download.
        if (requestCode == DEFAULT_SETTINGS_REQ_CODE) {
            requestStoragePermission();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent != null) {
            // Applies only until the first-login prompt or the REQUEST_CODE result clears
            // readIntentExtras.
            if (readIntentExtras) {
                isDialogWrite = getIntent().getBooleanExtra("isDialogWrite", false);

            }
        }

        Boolean isFirst = (Boolean) SharedPreferencesUtils.get(getApplicationContext(), "key_is_first_login", false);
        // The prompt needs key_is_first_login true, is_login true and loanPromptPending; both
        // casts require the stored values to be Booleans. For example, a logged-in first start
        // shows it once, writes the key back as false and clears the flag, so neither a later
        // onStart nor a new instance repeats it.
        if (isFirst != null && (Boolean) SharedPreferencesUtils.get(getApplicationContext(), "is_login", false) && isFirst && loanPromptPending) {

            loan();
            showAlertDialog(getString(R.string.loanSuccess), getString(R.string.loanPrompt), getString(R.string.ok), new MainAgreeDialogListener(this));
            isDialogWrite = false;
            SharedPreferencesUtils.put(getApplicationContext(), "key_is_first_login", false);// 将首次登录设为false
            readIntentExtras = false;
            loanPromptPending = false;
        }

        if (intent != null) {
            // An index extra overrides the tab, and without one currentTab is kept.
            currentTab = intent.getIntExtra("index", currentTab);
            selectTab(currentTab);
        }
        // Runs even when there is no intent, so the checked button always reflects currentTab.
        selectTab(currentTab);
    }

    @Override
    public void initData() {
        super.initData();
        // Kept as the application context, which outlives this activity.
        appContext = getApplication().getApplicationContext();
    }


    public void initListener() {
        mainRadioGroup.setOnCheckedChangeListener(new MainRadioCheckListener(this));
    }


    /**
     * With no current fragment, the target is added or shown without hiding anything. Otherwise
     * the old fragment is hidden and the new one is added on first use or shown later, so each
     * fragment stays in the manager across tab switches. Passing the fragment that is already
     * current does nothing.
     */
    public void switchFragment(BaseFragment from, BaseFragment to, int tab) {
        if (null == from) {
            currentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The isAdded check matters because adding a fragment that is already added makes
            // FragmentManager throw.
            if (!to.isAdded()) {
                transaction.add(R.id.fl_tab_content, to).commit();
            } else {
                transaction.show(to).commit();
            }
        } else if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_tab_content, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * Server version with its dots removed, set by checkAppVersion and used in the APK file name;
     * it is null until a check succeeds.
     */
    private String latestVersion;
    private AlertDialog permissionDialog;

    /**
     * 请求存储权限
     */
    final void requestStoragePermission() {
        // requestEachCombined emits one result for both permissions, granted only if both are
        // granted; both kinds of denial open the same dialog. The download uses latestVersion and
        // versionInfo, which checkAppVersion sets.
        mCompositeDisposable.add(
                new com.tbruyelle.rxpermissions2.RxPermissions(mActivity)
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                downloadApk(latestVersion, versionInfo);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showPermissionDeniedDialog();
                            } else {
                                showPermissionDeniedDialog();
                            }
                        }, new ErrorConsumer(mActivity))

        );
    }

    /**
     * 显示权限被拒绝的对话框
     */
    private void showPermissionDeniedDialog() {
        // Not cancelable, so the user has to choose settings or cancel; the dialog is kept in
        // permissionDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(getString(R.string.setting), new PermissionSettingsListener(this));
        builder.setNegativeButton(getString(R.string.dialog_cancel), new PermissionCancelListener(this));
        builder.setTitle(getString(R.string.permission_hint));
        builder.setMessage(getString(R.string.permission_content));
        builder.setCancelable(false);
        permissionDialog = builder.create();
        permissionDialog.show();
    }

    /**
     * 检查app版本
     */
    private void checkAppVersion() {
        // Versions are compared as integers with the dots removed. A server version of "1.2.3"
        // becomes 123, and the update dialog appears when the installed versionCode is below 123.
        // A mandatoryUpdateVersion of "1.2.0" becomes 120; if versionCode is below that,
        // MandatoryUpdate is set to "0" before the dialog reads it. A non-numeric string makes
        // parseInt throw inside the subscriber, and RxJava routes that to
        // VersionCheckErrorConsumer.
        mCompositeDisposable.add(
                ApiServiceHolder.getService()
                        .getVersionInfo()
                        .compose(new LoadingTransformer<>(this))
                        .subscribe(versionInfo -> {
                            this.versionInfo = versionInfo;
                            if (!StringUtils.isEmpty(this.versionInfo.getVersion())) {
                                final String serverVersion = this.versionInfo.getVersion().replace(".", "");
                                latestVersion = serverVersion;
                                final int localVersion = getVersionCode();
                                String mandatoryUpdateVersion = versionInfo.getMandatoryUpdateVersion();
                                if (!TextUtils.isEmpty(mandatoryUpdateVersion)) {
                                    int currentVersion = Integer.parseInt(mandatoryUpdateVersion.replace(".", ""));
                                    if (localVersion < currentVersion) {
                                        this.versionInfo.setMandatoryUpdate("0");
                                    }
                                }
                                if (localVersion < Integer.parseInt(serverVersion)) {
                                    showUpdateDialog(this.versionInfo, serverVersion);
                                }
                            }
                        }, new VersionCheckErrorConsumer(this, this))
        );
    }

    /**
     * 设置导航栏的选中项
     *
     * @param tab 标签
     */
    private void selectTab(int tab) {
        // Index 2 checks tabIndex3 and index 3 checks tabIndex2, the inverse of tabIdToIndex; any
        // other value leaves the selection as it is.
        switch (tab) {
            case 0:
                tabIndex0.setChecked(true);
                break;
            case 1:
                tabIndex1.setChecked(true);
                break;
            case 2:
                tabIndex3.setChecked(true);
                break;
            case 3:
                tabIndex2.setChecked(true);
                break;
            default:
                break;
        }
    }

    /*
     * 从服务器获取版本信息
     */
    VersionBean versionInfo;

    /**
     * Returns 0 when the package lookup fails, which makes any positive server version look newer.
     */
    private int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getApplication().getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 更新app
     */
    ProgressDialog downloadDialog;
    /**
     * Passed to versionUpdateDialog; this file only reads it, so the value passed is always false.
     */
    private boolean updateDialogShown = false; // 未显示更新对话框
    int downloadProgress;

    /**
     * 显示下载进度条
     */
    private void showDownloadProgress() {
        // Horizontal and not cancelable, so the user cannot close it while the download runs; it
        // is stored in downloadDialog for onDestroy.
        downloadDialog = new ProgressDialog(this);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setTitle(getString(R.string.downApkTitle));
        downloadDialog.setMessage(getString(R.string.apkUpdateMessage));
        downloadDialog.setProgress(100);
        downloadDialog.setIndeterminate(false);
        downloadDialog.setCancelable(false);
        downloadDialog.show();
    }

    /**
     * 升级版本
     */
    private boolean showUpdateDialog(VersionBean version, String remoteVersion) {
        // A null bean shows nothing, and the result is always true.
        if (version != null) {
            DialogUtil.versionUpdateDialog(this, version.getMandatoryUpdate(), version.getDescription(), version.getName(), updateDialogShown, new UpdateConfirmClickListener(this));
        }
        return true;
    }

    /**
     * 后台下载APK文件
     *
     * @param version 版本名称
     */
    private void downloadApk(String version, VersionBean versionBean) {
        // The APK is saved as external storage + FILE_PATH + "/GOTunai_v" + version + ".apk", so
        // version 123 gives GOTunai_v123.apk. The URL is networkPath and appUrl joined with no
        // separator. The false argument to setPath means the path names a file, not a directory.
        FileDownloader.setup(mActivity);// 初始化service
        final String appPathName = Environment.getExternalStorageDirectory().getAbsolutePath() + StoragePaths.FILE_PATH +
                File.separator + "GOTunai_v" + version + ".apk";// 设置apk文件的文件名
        final String url = versionBean.getNetworkPath() + versionBean.getAppUrl();// 下载apk文件的网络路径
        showDownloadProgress(); // 显示下载进度条
        BaseDownloadTask task = FileDownloader.getImpl().create(url);// 创建下载任务
        task.setPath(appPathName, false);// 设置路径
        task.setListener(new ApkDownloadListener(this, appPathName, versionBean)); // 添加下载监听器
        task.start(); // 执行下载任务
    }

    /**
     * Unknown ids give 0, the home tab. tab_index2 gives 3 and tab_index3 gives 2, so
     * selectTab(tabIdToIndex(id)) checks the button with that id again.
     */
    final int tabIdToIndex(int id) {
        int index = 0; // 如果没有上面的id，则选择默认0
        switch (id) {
            case R.id.tab_index0:
                index = 0;
                break;
            case R.id.tab_index1:
                index = 1;
                break;
            case R.id.tab_index2:
                index = 3;
                break;
            case R.id.tab_index3:
                index = 2;
                break;
        }
        return index;

    }


}
