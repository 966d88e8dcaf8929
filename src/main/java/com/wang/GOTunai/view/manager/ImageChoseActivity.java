/*
 * Base screen for picking pictures. showSelectPhotoDialog asks for album or camera, configures the
 * picker through ImageChoser and starts it for a result. onActivityResult stores the picks in
 * selImageList and passes them, with the request code, to the subclass's onPhotoResult. The
 * subclass then calls uploadFile with a path or a bitmap, and the uploaded file reaches the
 * callback set with setUpLoadCallBackListener, tagged with the request code of the latest pick.
 */
package com.wang.GOTunai.view.manager;

import android.content.Intent;
import android.graphics.Bitmap;

import com.lzy.imagepicker.bean.ImageItem;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.ArrayList;

/**
 * A screen that picks a picture (album or camera), hands it to onPhotoResult, and uploads it
 * with uploadFile; the uploaded file comes back through UpLoadFileCallback.
 */
public abstract class ImageChoseActivity extends BaseActivity {

    public interface UpLoadFileCallback {
        void onUpLoadSuccess(UploadFileBean bean, String localPath, int tag);
    }

    /**
     * Cap on the pictures held in selImageList across picks; an album pick may add only what is
     * left under it.
     */
    protected int maxImgCount = 1;
    protected ArrayList<ImageItem> selImageList = new ArrayList<>();
    private UpLoadFileCallback upLoadFileCallback;
    /**
     * Request code of the latest pick, sent as the upload tag; it stays 0 until a pick returns.
     */
    private int requestType;

    protected void setMaxImageCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
    }

    protected void setUpLoadCallBackListener(UpLoadFileCallback callback) {
        this.upLoadFileCallback = callback;
    }

    protected void showSelectPhotoDialog() {
        ImageChoser.showChooser(this, (dialog, requestCode) -> {
            if (requestCode == ImageChoser.REQUEST_CAMERA) {
                initImagePickerForTakePhoto();
            } else {
                // Passes how many pictures are already held, so the album limit is the room that
                // remains.
                initImagePickerForSelectPhoto(selImageList.size());
            }
            startActivityForResult(ImageChoser.pickerIntent(this, requestCode), requestCode);
        });
    }

    public void initImagePickerForSelectPhoto(int maxSelectNum) {
        ImageChoser.configureSelect(maxImgCount, maxSelectNum);
    }

    public void initImagePickerForTakePhoto() {
        ImageChoser.configureTakePhoto();
    }

    public abstract void onPhotoResult(ArrayList<ImageItem> images, int type);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> images = ImageChoser.result(requestCode, resultCode, data);
        if (images != null) {
            requestType = requestCode;
            selImageList.addAll(images);
            onPhotoResult(images, requestCode);
        }
    }

    protected void uploadFile(String path) {
        // The returned subscription joins mCompositeDisposable; a null callback just drops the
        // result.
        mCompositeDisposable.add(ImageChoser.upload(mActivity, path, requestType, upLoadFileCallback));
    }

    protected void uploadFile(Bitmap bitmap) {
        String path = ImageChoser.save(this, bitmap);
        if (path != null) {
            uploadFile(path);
        }
    }

    protected void clearSelectImages() {
        selImageList.clear();
    }
}
