/*
 * Collects the user's KTP photo, name and NIK and submits them. A photo returned to
 * onActivityResult is shown at once, then uploaded through the base uploadFile after
 * READ_EXTERNAL_STORAGE is requested. onUpLoadSuccess keeps the stored URL and asks the server to
 * read the card, which fills the fields. Commit is refused until that URL exists, and each request
 * opened with show() is closed by dismiss() in its success lambda or its error handler.
 */
package com.wang.GOTunai.mine.mydata;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.SharedPreferencesUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.view.manager.ImageChoseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Identity check opened by Intent (from the bank-card screen): the KTP is photographed with
 * CameraActivity and uploaded, the server's reading fills name and NIK, and commit submits them;
 * RESULT_OK when done.
 */
public class ScanIdentityActivity extends ImageChoseActivity implements ImageChoseActivity.UpLoadFileCallback {

    @BindView(R.id.iv_ktp_photo)
    ImageView ivKtpPhoto;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    private String imagePath;
    /**
     * URL of the uploaded photo. It is set only in onUpLoadSuccess and must be non-empty before
     * commit.
     */
    private String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_identity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.ktp_photo_title));
        // Registers this activity so the base class reports finished uploads to onUpLoadSuccess.
        setUpLoadCallBackListener(this);
    }

    @OnClick({R.id.iv_ktp_photo, R.id.btn_commit})
    public void onViewClicked(View view) {
        // checkClick from the base class can reject the click, and then nothing happens.
        if (!checkClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_ktp_photo) {
            showAlertDialog(getString(R.string.ktp_photo_title), getString(R.string.ktp_photo_tip),
                    getString(R.string.confirm), new ScanIdentityAgreeListener(this));
        } else if (TextUtils.isEmpty(photoUrl)) {
            ToastUtils.show(mActivity, getString(R.string.ktp_photo_empty));
        } else {
            Map<String, String> params = new HashMap<>();
            // Name and NIK are only trimmed; empty fields are sent as empty strings.
            params.put("realName", etRealName.getText().toString().trim());
            params.put("idCard", etIdCard.getText().toString().trim());
            params.put("picUrl", photoUrl);
            show();
            mCompositeDisposable.add(ApiServiceHolder.getService().submitIdentity(params)
                    .subscribe(o -> {
                        dismiss();
                        // The screen closes, with RESULT_OK for the caller, only after the server
                        // accepts the submission.
                        setResult(RESULT_OK);
                        finish();
                    }, new ScanIdentitySubmitErrorHandler(this, mActivity)));
        }
    }

    /** A new KTP photo from CameraActivity is uploaded once reading the file is allowed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, missing data or any other request code is left to the base class call above.
        if (requestCode == 4097 && resultCode == RESULT_OK && data != null) {
            imagePath = data.getStringExtra("imagePath");
            // The photo is shown from the local file before upload, so it appears even if the
            // upload later fails.
            ivKtpPhoto.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            // The grant result goes to ToUploadServiceConsumer; only an error in the permission
            // stream reaches ScanIdentityUploadErrorHandler.
            mCompositeDisposable.add(new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new ToUploadServiceConsumer(this), new ScanIdentityUploadErrorHandler(this, mActivity)));
        }
    }

    void toUploadService() {
        uploadFile(imagePath);
    }

    @Override
    public void onPhotoResult(ArrayList<ImageItem> images, int type) {
    }

    /** The photo is stored; the server's reading of it fills name and NIK. */
    @Override
    public void onUpLoadSuccess(UploadFileBean bean, String localPath, int tag) {
        // photoUrl is stored before the reading request, so commit is possible even if reading the
        // card fails.
        photoUrl = bean.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put("picUrl", photoUrl);
        show();
        mCompositeDisposable.add(ApiServiceHolder.getService().ocrIdentityCard(params)
                .subscribe(ocr -> {
                    dismiss();
                    // Fields are overwritten only with non-empty values, so text the user already
                    // typed survives an empty reading.
                    if (!TextUtils.isEmpty(ocr.getRealName())) {
                        etRealName.setText(ocr.getRealName());
                    }
                    if (!TextUtils.isEmpty(ocr.getIdCard())) {
                        etIdCard.setText(ocr.getIdCard());
                    }
                    // Read by BasicInfoFragment as its defaults.
                    SharedPreferencesUtils.put(this, "key_ocr_gender", ocr.getGender());
                    SharedPreferencesUtils.put(this, "key_ocr_religion", ocr.getReligionId());
                    SharedPreferencesUtils.put(this, "key_ocr_birthday", ocr.getBirthday());
                }, new ScanIdentityUploadErrorHandler(this, mActivity)));
    }
}
