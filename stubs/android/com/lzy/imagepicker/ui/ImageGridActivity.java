// Stand-in for com.lzy.imagepicker.ui.ImageGridActivity (ImagePicker library): picks through the platform
// (ACTION_GET_CONTENT, or ACTION_IMAGE_CAPTURE when EXTRAS_TAKE_PICKERS is set), copies the images to
// files, crops a single image as ImagePicker says, and returns them as ImagePicker.EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String KEY_CAMERA_FILE = "camera_file";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable(KEY_CAMERA_FILE);
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        Intent camera = cameraIntent();
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            startActivityForResult(camera, REQUEST_CAMERA);
            return;
        }
        // The platform's document picker takes the place of the library's own image grid, and the
        // camera is only an extra entry in the chooser.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.multiMode && picker.selectLimit > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (picker.showCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CAMERA_FILE, cameraFile);
    }

    private Intent cameraIntent() {
        File dir = new File(getFilesDir(), "images");
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker picker = ImagePicker.getInstance();
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            try {
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    // Images past selectLimit are silently dropped, whereas the library's grid
                    // stops further selection once the limit is reached.
                    for (int i = 0; i < clip.getItemCount() && items.size() < picker.selectLimit; i++) {
                        items.add(new ImageItem(copy(clip.getItemAt(i).getUri())));
                    }
                } else if (data != null && data.getData() != null) {
                    items.add(new ImageItem(copy(data.getData())));
                } else if (cameraFile != null && cameraFile.length() > 0) {
                    items.add(new ImageItem(cameraFile.getAbsolutePath()));
                }
                // The single image is cropped at the centre with no crop screen, and this also
                // happens in multi mode whenever exactly one image came back; the library lets the
                // user place the frame and crops only in single mode.
                if (picker.crop && items.size() == 1) {
                    items.get(0).path = crop(items.get(0).path, picker);
                }
            } catch (IOException e) {
                items.clear();
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private String copy(Uri uri) throws IOException {
        File file = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Tidak dapat membaca " + uri);
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Centre crop to the focus frame's shape, scaled to outPutX x outPutY; a circle style without
     * saveRectangle keeps only the circle (PNG).
     */
    private String crop(String path, ImagePicker picker) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        float ratio = (float) picker.focusWidth / picker.focusHeight;
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = Math.min(w, Math.round(h * ratio));
        int ch = Math.min(h, Math.round(cw / ratio));
        Rect src = new Rect((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        Bitmap out = Bitmap.createBitmap(picker.outPutX, picker.outPutY, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        boolean circle = picker.style == CropImageView.Style.CIRCLE && !picker.saveRectangle;
        if (circle) {
            canvas.drawOval(new RectF(0, 0, picker.outPutX, picker.outPutY), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(source, src, new Rect(0, 0, picker.outPutX, picker.outPutY), paint);
        File file = new File(getCacheDir(), "crop_" + System.nanoTime() + (circle ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return file.getAbsolutePath();
    }
}
