/*
 * Screen for choosing one salary-sheet photo, uploading it and submitting its URL. Tapping the
 * photo or the select text requests storage and camera permission, then opens the picker dialog
 * from ImageChoseActivity. onPhotoResult compresses the first chosen image and hands it to
 * uploadFile. The upload callback, registered in initView, stores the returned URL in uploadedUrl,
 * shows the local file and updates the commit button. Commit sends uploadedUrl as picUrl and
 * closes the screen on a 000000 result code.
 */
package com.wang.GOTunai.mine.mydata;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.dm.library.utils.ImageUtils;
import com.dm.library.utils.NoticeCenter;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.NewResultBean;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.manager.ImageChoseActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReUploadSalarySheetActivity extends ImageChoseActivity
    implements ImageChoseActivity.UpLoadFileCallback {
  @BindView(R.id.btn_commit) TextView mBtnCommit;
  @BindView(R.id.iv_image) ImageView mIvImage;
  /**
   * URL from the last successful upload; commitAble enables the commit button only while this is
   * non-empty.
   */
  private String uploadedUrl;

  /**
   * Reached from the commit button, which commitAble enables only after an upload has set
   * uploadedUrl.
   */
  private void commitSalarySheet() {
    Map<String, String> map = new HashMap<>();
    map.put("picUrl", uploadedUrl);
    mCompositeDisposable.add(ApiServiceHolder.getService()
        .uploadSalarySheet(map)
        .compose(new LoadingTransformer<NewResultBean>(mActivity))
        .subscribe(newResultBean -> {
          String resCode = newResultBean.getResCode();
          if ("000000".equals(resCode)) {
            NoticeCenter.getInstance().show(this, getString(R.string.commit_successful));
            finish();
          } else {
            // Any other code keeps the screen open and shows the server's message.
            NoticeCenter.getInstance().show(this, newResultBean.getResMsg());
          }
        }, new ErrorConsumer(mActivity)));
  }

  /**
   * Encodes the bitmap as PNG, where the quality value 100 has no effect because PNG is lossless.
   * Base64.DEFAULT returns text with line breaks inserted in it.
   */
  public static String convertIconToString(Bitmap bitmap) {//convert Bitmap to string
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
    byte[] appicon = baos.toByteArray();// turn bitmap to byte[] array
    return Base64.encodeToString(appicon, Base64.DEFAULT);
  }

  public void commitAble() {
    mBtnCommit.setEnabled(!TextUtils.isEmpty(uploadedUrl));
  }

  @Override protected void initData() {
    super.initData();
  }

  @Override protected void initView() {
    super.initView();
    setTitleName(getString(R.string.title_reupload_salary_sheet));
    setMaxImageCount(1);
    setUpLoadCallBackListener(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_re_upload_salary_sheet);
    ButterKnife.bind(this);
    // initView runs before initData, and both run after binding: initView sets the one-image limit
    // and registers this activity as the upload callback before any pick can happen.
    initView();
    initData();
  }

  @Override public void onPhotoResult(ArrayList<ImageItem> images, int type) {
    if (images != null && images.size() > 0) {
      // Only the first image is used, which matches setMaxImageCount(1); the selection is then
      // cleared so the next pick starts empty.
      uploadFile(ImageUtils.compress(this, images.get(0).path));
      clearSelectImages();
    }
  }

  @Override public void onUpLoadSuccess(UploadFileBean info, String pathName, int tag) {
    // A null info leaves uploadedUrl unchanged, so commitAble still reflects any earlier upload.
    if (info != null) {
      uploadedUrl = info.getUrl();
      DrawableTypeRequest<String> requestBuilder =
          Glide.with(this).load(pathName);
      requestBuilder.placeholder(R.drawable.bga_pp_ic_holder_dark);
      requestBuilder.into(mIvImage);
    }
    commitAble();
  }

  /**
   * tv_select_salary_photo and iv_image both open the picker.
   */
  @OnClick({ R.id.tv_select_salary_photo, R.id.iv_image, R.id.btn_commit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_select_salary_photo:
      case R.id.iv_image:
        selectPhotoDialog();
        break;
      case R.id.btn_commit:
        commitSalarySheet();
        break;
      default:
        break;
    }
  }

  /**
   * 相机/相册选择弹框
   */
  public void selectPhotoDialog() {
    // The request emits true only when both permissions are granted; errors go to
    // ReUploadErrorHandler.
    mCompositeDisposable.add(new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA).subscribe(aBoolean -> {
      // dismiss runs for either outcome, but the picker dialog opens only on a grant.
      dismiss();
      if (aBoolean) {
        showSelectPhotoDialog();
      }
    }, new ReUploadErrorHandler(this, this)));
  }
}
