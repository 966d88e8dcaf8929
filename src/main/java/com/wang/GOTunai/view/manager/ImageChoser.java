/*
 * Static helpers shared by the activity and fragment pickers. showChooser maps the tapped item to
 * a request code, and pickerIntent and the configure methods set up the picker screen and the
 * ImagePicker singleton. result unpacks what the picker returns, and upload and save send a file
 * or a bitmap to the server. Callers configure the picker before starting the intent, so the
 * shared instance already holds the settings for that pick.
 */
package com.wang.GOTunai.view.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * What ImageChoseActivity and ImageChoseFragment share: the album/camera chooser, the picker
 * intent, the picker settings and its result, and the upload of a picked file.
 */
class ImageChoser {

    /**
     * These request codes both start the picker and identify its result in result().
     */
    static final int REQUEST_ALBUM = 1001;
    static final int REQUEST_CAMERA = 1002;

    /** Asks album or camera; listener gets REQUEST_ALBUM or REQUEST_CAMERA. */
    static void showChooser(Context context, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"Pilih dari album", "Ambil foto"},
                        (dialog, which) -> listener.onClick(dialog, which == 0 ? REQUEST_ALBUM : REQUEST_CAMERA))
                .setNegativeButton("Batal", null)
                .show();
    }

    static Intent pickerIntent(Context context, int requestCode) {
        return new Intent(context, ImageGridActivity.class)
                .putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, requestCode == REQUEST_CAMERA);
    }

    /** The images picked, or null when the result is not the picker's. */
    @SuppressWarnings("unchecked")
    static ArrayList<ImageItem> result(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA)
                || resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return null;
        }
        return (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
    }

    static void configureSelect(int maxImgCount, int maxSelectNum) {
        ImagePicker picker = ImagePicker.getInstance();
        // Multi-select is on only when more than one picture is allowed.
        picker.setMultiMode(maxImgCount > 1);
        // Sets the remaining room: with 3 allowed and 1 already held, the limit is 2.
        picker.setSelectLimit(maxImgCount - maxSelectNum);
        picker.setCrop(false);
        picker.setShowCamera(true);
    }

    static void configureTakePhoto() {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(false);
        picker.setSelectLimit(1);
        picker.setCrop(false);
    }

    /** Uploads the file with the loading dialog; the callback gets the uploaded file, the path and the tag. */
    static Disposable upload(Context context, String path, int tag, ImageChoseActivity.UpLoadFileCallback callback) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return ApiServiceHolder.getService().uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body))
                .compose(new LoadingTransformer<>(context))
                .subscribe(bean -> {
                    if (callback != null) {
                        // The callback receives the server's bean, with the local path and the tag
                        // unchanged; errors go to ErrorConsumer instead.
                        callback.onUpLoadSuccess(bean, path, tag);
                    }
                }, new ErrorConsumer(context));
    }

    static String save(Context context, Bitmap bitmap) {
        // Each call gets a fresh name from the current time, in the app cache directory.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90; try-with-resources closes the stream even on failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure returns null, which both uploadFile(Bitmap) callers treat as nothing
            // to upload.
            return null;
        }
        return file.getAbsolutePath();
    }
}
