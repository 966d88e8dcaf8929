/*
 * Drives the identity step through three server calls and a local draft. initData loads any saved
 * identity, a photo returned in onActivityResult is uploaded and then read by the server, and
 * submit sends the name, NIK and photo URL. photoUrl is the state these calls share: restoreDraft
 * or a successful upload sets it, and it must be non-empty before submit gets past its checks. The
 * draft in SharedPreferences is written on pause, when the fragment is hidden and after a
 * successful submit, so typed fields survive leaving the screen. Every call's disposable goes into
 * mCompositeDisposable, and each call routes its errors to its own handler class.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dm.library.utils.SharedPreferencesUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.manager.ImageChoseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Identity step: photographs the KTP with CameraActivity, uploads it, fills name and NIK from the
 * server's reading of it (and stores gender, religion and birthday for the basic step), then
 * submits the identity.
 */
public class ScanIdentityFragment extends ImageChoseFragment implements ImageChoseFragment.UpLoadFileCallback {

    /**
     * ScanIdentityFragment_ViewBinding fills these package-visible fields when onRootViewCreate
     * binds the layout. Its unbind sets them back to null in onDestroyView.
     */
    ImageView ivKtpPhoto;
    EditText etRealName;
    EditText etIdCard;
    Button btnCommit;

    private Unbinder unbinder;
    /**
     * Set in onAttach from the host activity. After a successful submit, the host receives the
     * step's completion event through it.
     */
    private CreditEventCallback interaction;
    /**
     * Server URL of the uploaded photo, empty until an upload succeeds or restoreDraft loads it.
     * An empty value makes checkIdentity fail on its first check.
     */
    private String photoUrl = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CreditEventCallback makes attach throw. Once onAttach
        // returns normally, interaction is therefore never null.
        if (context instanceof CreditEventCallback) {
            interaction = (CreditEventCallback) context;
        } else {
            throw new IllegalArgumentException("activity must implements CreditEventCallback");
        }
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_identity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this fragment as the upload callback, which is how onUpLoadSuccess receives
        // the result of uploadFile.
        setUpLoadCallBackListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The request carries an empty parameter map. Failures go to ScanIdentityLoadErrorHandler,
        // which also falls back to restoreDraft.
        mCompositeDisposable.add(ApiServiceHolder.getService().getIdentifyInfo(new HashMap<String, String>())
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(result -> {
                    // A missing result or an empty idCard shows the local draft instead. For
                    // example, on a first visit, whatever was typed before leaving the screen
                    // reappears.
                    if (result.getSingleResult() == null || TextUtils.isEmpty(result.getSingleResult().getIdCard())) {
                        restoreDraft();
                        return;
                    }
                    etRealName.setText(result.getSingleResult().getRealName());
                    etIdCard.setText(result.getSingleResult().getIdCard());
                }, new ScanIdentityLoadErrorHandler(this, mContext)));
    }

    /** Shows the identity typed or read earlier on this device. */
    void restoreDraft() {
        // Concatenating with "" yields a String whatever type get returns.
        etRealName.setText(SharedPreferencesUtils.get(mContext, "key_identity_name", "") + "");
        etIdCard.setText(SharedPreferencesUtils.get(mContext, "key_identity_nik", "") + "");
        // Restoring photoUrl as well lets a restored draft pass the photo check in checkIdentity
        // without a new upload.
        photoUrl = SharedPreferencesUtils.get(mContext, "key_identity_photo", "") + "";
    }

    private void saveDraft() {
        // Returns early when the views are not bound, because the EditText fields are null then.
        // The binding sets and clears both fields together, so checking etRealName alone is
        // enough.
        if (etRealName == null) {
            return;
        }
        SharedPreferencesUtils.put(mContext, "key_identity_name", etRealName.getText().toString());
        SharedPreferencesUtils.put(mContext, "key_identity_nik", etIdCard.getText().toString());
        // photoUrl is stored with the text, so a later restoreDraft can pass the photo check.
        SharedPreferencesUtils.put(mContext, "key_identity_photo", photoUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveDraft();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding saves the draft; becoming visible again does not reload it here.
        if (hidden) {
            saveDraft();
        }
    }

    public void onViewClicked(View view) {
        // If checkClick returns false for this view id, the tap ends with no action.
        if (!checkClick(view.getId())) {
            return;
        }
        // A photo tap only opens a dialog. The flow continues in ScanIdentityCameraDialogListener,
        // which receives the confirm button.
        if (view.getId() == R.id.iv_ktp_photo) {
            ((BaseActivity) mContext).showAlertDialog(getString(R.string.ktp_photo_title), getString(R.string.ktp_photo_tip),
                    getString(R.string.confirm), new ScanIdentityCameraDialogListener(this));
        } else if (view.getId() == R.id.btn_commit) {
            submit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 4097, RESULT_OK and a data intent are handled. Anything
        // else, such as a cancelled capture, leaves the preview and photoUrl unchanged.
        if (requestCode == 4097 && resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(path)) {
                // The preview is decoded from the local file straight away. photoUrl changes only
                // when the upload reports success in onUpLoadSuccess.
                ivKtpPhoto.setImageBitmap(BitmapFactory.decodeFile(path));
                uploadFile(path);
            }
        }
    }

    /**
     * Left empty, because this screen takes its photo through onActivityResult.
     */
    @Override
    public void onPhotoResult(ArrayList<ImageItem> images, int type) {
    }

    @Override
    public void onUpLoadSuccess(UploadFileBean bean, String localFilePath, int type) {
        // photoUrl is set before the server reads the photo, so a failed read still leaves the
        // uploaded photo usable for submit.
        photoUrl = bean.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("picUrl", photoUrl);
        mCompositeDisposable.add(ApiServiceHolder.getService().ocrIdentityCard(params)
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(ocr -> {
                    // Each field is overwritten only with a non-empty value. A partial read keeps
                    // whatever the user typed for the field it missed.
                    if (!TextUtils.isEmpty(ocr.getRealName())) {
                        etRealName.setText(ocr.getRealName());
                    }
                    if (!TextUtils.isEmpty(ocr.getIdCard())) {
                        etIdCard.setText(ocr.getIdCard());
                    }
                    // Read by BasicInfoFragment as its defaults.
                    SharedPreferencesUtils.put(mContext, "key_ocr_gender", ocr.getGender());
                    SharedPreferencesUtils.put(mContext, "key_ocr_religion", ocr.getReligionId());
                    SharedPreferencesUtils.put(mContext, "key_ocr_birthday", ocr.getBirthday());
                }, new ScanIdentityOcrErrorHandler(this, mContext)));
    }

    /** Returns the string id of the first failed check, or 0. */
    int checkIdentity(String name, String nik) {
        // Checks run in the order photo, name, NIK, and the first failure wins. For example, an
        // empty photoUrl together with an empty name returns only ktp_photo_empty. nik must not be
        // null; submit always passes a trimmed string.
        if (TextUtils.isEmpty(photoUrl)) {
            return R.string.ktp_photo_empty;
        } else if (TextUtils.isEmpty(name)) {
            return R.string.ktp_name_empty;
        } else if (!nik.matches("\\d{16}")) {
            return R.string.ktp_nik_invalid;
        }
        return 0;
    }

    private void submit() {
        // Trimming comes before checking and sending. So " 3201234567890123 " counts as 16 digits
        // and is sent without the spaces.
        String name = etRealName.getText().toString().trim();
        String nik = etIdCard.getText().toString().trim();
        int error = checkIdentity(name, nik);
        if (error != 0) {
            ToastUtils.show(mContext, getString(error));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("realName", name);
        params.put("idCard", nik);
        params.put("picUrl", photoUrl);
        mCompositeDisposable.add(ApiServiceHolder.getService().submitIdentity(params)
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(o -> {
                    // Saving after success keeps the draft equal to what the server accepted. Only
                    // then does the host receive a CreditRepleaceFragmentEvent tagged "identity".
                    saveDraft();
                    interaction.sendEvent(new CreditRepleaceFragmentEvent(true, "identity"));
                }, new ScanIdentityErrorHandler(this, mContext)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second onDestroyView from reaching unbind, which throws
        // once its bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
