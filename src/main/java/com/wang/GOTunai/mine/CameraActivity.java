/*
 * Runs a full-screen camera screen that shows a live preview, takes one still, lets the user
 * retake or accept it, and returns the saved JPEG's path to the caller. captureState drives the
 * flow: it is 0 while previewing and 1 once a shot is requested, and the capture button, camera
 * key, back key, cancel and done all branch on it. onResume starts a thread on cameraRunnable when
 * no camera is held; surfaceChanged configures and starts the preview through showPreview; onPause
 * and surfaceDestroyed release the camera. On done, the bytes kept in pictureBundle go to
 * saveToSDCard, which writes the file, sets the result and finishes.
 */
package com.wang.GOTunai.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.GOTunai.R;
import com.wang.GOTunai.global.StoragePaths;
import com.wang.GOTunai.utils.ActivityUtils;
import com.wang.GOTunai.view.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CameraActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * 相机
     */
    Camera camera;

    /**
     * Started in onResume only when the device reports a camera and none is held; each such resume
     * creates a new thread.
     */
    Thread cameraThread;
    /**
     * 预览窗口
     */
    @BindView(R.id.preview_view)
    SurfaceView surfaceView;

    @BindView(R.id.img_style)
    ImageView imgStyle;
    /**
     * 取消
     */
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    /**
     * 拍照
     */
    @BindView(R.id.img_capture)
    ImageView imgTakepicture;
    /**
     * 确定
     */
    @BindView(R.id.txt_done)
    TextView txtEnter;
    /**
     * Set in initData, replaced by the holder passed to surfaceChanged, and nulled when the
     * surface is destroyed.
     */
    SurfaceHolder surfaceHolder;

    private Intent intent;

    /**
     * 拍照状态
     */
    private int captureState = 0;

    /**
     * 相机参数
     */
    private Camera.Parameters cameraParameters = null;

    /**
     * 照片字节
     */
    private Bundle pictureBundle = null;

    private int pendingValue = 0;

    /**
     * ButterKnife.bind must come before initView, because initData reads surfaceView and the
     * buttons that bind fills in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
                // A repeat count of 0 means holding the camera key fires one capture, not one per
                // key repeat. Like the capture button, it shoots only from the preview.
                if (captureState == 0 && camera != null && event.getRepeatCount() == 0) {
                    camera.takePicture(null, null, new PictureTakenCallback());
                    captureState = 1;
                }
                return true;
            // In review state, back acts like the cancel button and returns to the preview; from
            // the preview it finishes the activity.
            case KeyEvent.KEYCODE_BACK:
                if (captureState != 0) {
                    imgTakepicture.setVisibility(View.VISIBLE);
                    txtCancel.performClick();
                    return false;
                } else {
                    finish();
                    return super.onKeyDown(keyCode, event);
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 相机就可以调用预览方法
     *
     * @param camera
     * @param holder
     */
    @SuppressWarnings("deprecation")
    final void showPreview(Camera camera, SurfaceHolder holder) {
        // Sizes and focus mode go into one Parameters object, applied with a single setParameters
        // call before the preview is attached and started. An IOException from setPreviewDisplay
        // is swallowed and leaves no preview. With a null camera, the error dialog's button
        // finishes the activity.
        try {
            if (camera != null) {
                cameraParameters = camera.getParameters();
                Camera.Size size = chooseSize(cameraParameters.getSupportedPreviewSizes());
                cameraParameters.setPreviewSize(size.width, size.height);
                size = chooseSize(cameraParameters.getSupportedPictureSizes());
                cameraParameters.setPictureSize(size.width, size.height);
                configureFocusMode();
                camera.setParameters(cameraParameters);
                camera.setPreviewDisplay(holder);
                // getPreviewDegree maps the screen rotation to the preview rotation; for example,
                // a portrait display at ROTATION_0 gives 90.
                camera.setDisplayOrientation(getPreviewDegree(this));
                camera.startPreview();
                camera.cancelAutoFocus();
            } else {
                ActivityUtils.showDialog(this, getString(R.string.errortips), dialogClickListener, null, "确定", null);
            }
        } catch (IOException e) {

        }
    }

    /**
     * The camera is released here whenever the screen is paused; onResume loads it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * The camera == null check keeps a second load from starting while a camera is still held.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isCameraSupported(this) && camera == null) {
            cameraThread = new Thread(cameraRunnable);
            cameraThread.start();
        }
    }

    /**
     * 相机加载线程
     */
    private Runnable cameraRunnable = new CameraLoadThread(this);

    /**
     * 保存图片到SD卡上
     *
     * @throws IOException
     */
    public void saveToSDCard(byte[] data) throws IOException {
        Date date = new Date();
        //图片名称
        String name = new SimpleDateFormat("yyyyMMddHHmmss").format(date) + ".jpg";
        String path = Environment.getExternalStorageDirectory() + StoragePaths.IMAGE_PATH + File.separator + "camera";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        byte[] temp = data.clone();//克隆
        File fileImage = new File(file, name);
        FileOutputStream os = new FileOutputStream(fileImage);
        os.flush();
        os.write(temp);
        os.close();
        // From API 19 on, the single file is scanned by its URI; on older releases a MEDIA_MOUNTED
        // broadcast for the whole storage root is sent instead.
        if (Build.VERSION.SDK_INT >= 19) {
            broadCastTheIntent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(fileImage));
        } else {
            broadCastTheIntent("android.intent.action.MEDIA_MOUNTED", Uri.fromFile(Environment.getExternalStorageDirectory()));
        }

        Intent intent = new Intent();
        // The path is rebuilt from the same parts as fileImage, so it names the file just written.
        intent.putExtra("imagePath", Environment.getExternalStorageDirectory() + StoragePaths.IMAGE_PATH + File.separator + "camera" + File.separator + name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Receives the JPEG bytes from takePicture, stores them under "bytes", and switches the screen
     * to review: the capture button is hidden, cancel and done are shown, the style image is
     * removed and the preview is stopped. Any exception is printed, which can leave the UI only
     * partly switched.
     */
    final private class PictureTakenCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                pictureBundle = new Bundle();
                pictureBundle.putByteArray("bytes", data); //将图片字节数据保存在bundle当中
                imgTakepicture.setVisibility(View.INVISIBLE);
                txtCancel.setVisibility(View.VISIBLE);
                captureState = 1;
                CameraActivity.this.camera.stopPreview();
                imgStyle.setVisibility(View.GONE);
                txtCancel.setText(R.string.cancel);
                txtEnter.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Picks the first supported mode in this order: continuous picture, continuous video, auto,
     * and otherwise whatever the camera lists first. For a list of [auto, macro] the result is
     * auto. A null or empty list leaves the focus mode unchanged. This only writes into
     * cameraParameters; the caller must still call setParameters.
     */
    private void configureFocusMode() {
        if (cameraParameters != null) {
            List<String> focusModeList = cameraParameters.getSupportedFocusModes();
            if (focusModeList != null && focusModeList.size() > 0) {
                String focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                if (!focusModeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                        focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    } else if (focusModeList.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    } else {
                        focusMode = focusModeList.get(0);
                    }
                }
                if (!TextUtils.isEmpty(focusMode)) {
                    cameraParameters.setFocusMode(focusMode);
                }
            }
        }
    }

    /**
     * Returns the first size, in the camera's own list order, whose width is from 600 to 1500
     * inclusive, and otherwise the first size. For widths [1920, 1280, 640] it picks 1280; for
     * [1920, 320] it falls back to 1920. An empty list throws IndexOutOfBoundsException.
     */
    private Camera.Size chooseSize(List<Camera.Size> sizes) {
        Camera.Size result = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width >= 600 && size.width <= 1500) {
                result = size;
                break;
            }
        }
        return result;
    }

    /**
     * Returns null when Camera.open throws, as when the camera is held elsewhere; Camera.open
     * itself also returns null on a device with no back-facing camera.
     */
    final Camera openCamera() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
        }
        return camera;
    }

    /**
     * 释放相机
     **/
    private void releaseCamera() {
        // The null check lets both onPause and surfaceDestroyed call this, and clearing the field
        // lets onResume load a new camera.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 获取界面旋转角度
     *
     * @param activity
     * @return
     */
    public static int getPreviewDegree(Activity activity) {
        // 获得手机的方向
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        // The result equals (90 − rotation) mod 360: ROTATION_180 gives 90 − 180 = −90, which is
        // 270. A rotation outside the four cases leaves 0.
        int degree = 0;
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 90;
                break;
            case Surface.ROTATION_90:
                degree = 0;
                break;
            case Surface.ROTATION_180:
                degree = 270;
                break;
            case Surface.ROTATION_270:
                degree = 180;
                break;
        }
        return degree;
    }

    private boolean isCameraSupported(Context context) {
        // FEATURE_CAMERA reports a back-facing camera, so a device with only a front camera fails
        // this check.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 发广播
     *
     * @param action
     * @param uri
     */
    public void broadCastTheIntent(String action, Uri uri) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    /**
     * Registers this activity as the holder's callback, so surfaceChanged and surfaceDestroyed
     * drive the preview. Done and cancel start hidden until a picture is taken.
     */
    @Override
    protected void initData() {
        intent = getIntent();
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(this);
        txtEnter.setVisibility(View.INVISIBLE);
        txtCancel.setVisibility(View.INVISIBLE);
    }

    /**
     * initData runs before the click listeners are attached.
     */
    @Override
    protected void initView() {
        initData();
        bindClickListeners();
    }

    protected void bindClickListeners() {
        txtEnter.setOnClickListener(this);
        imgTakepicture.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
    }

    /**
     * dialog cancle back
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_done:
                // Done acts only after a shot. The file is written only when external storage is
                // mounted, and saveToSDCard finishes the activity; otherwise a toast tells the user.
                if (captureState == 1) {
                    if (pictureBundle == null) {
                        Toast.makeText(getApplicationContext(), "bundle null", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            if (isHaveSDCard())
                                saveToSDCard(pictureBundle.getByteArray("bytes"));
                            else
                                Toast.makeText(getApplicationContext(), "Gagal menyimpan foto", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Gagal menyimpan foto", Toast.LENGTH_SHORT).show();
                        }
                        if (camera != null) {
                            camera.startPreview();
                            imgTakepicture.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            // A capture fires only from the preview with a camera held. captureState goes to 1 at
            // once, so a second tap before the callback does nothing.
            case R.id.img_capture:
                if (captureState == 0) {
                    if (camera != null) {
                        camera.takePicture(null, null, new PictureTakenCallback());
                        captureState = 1;
                    }
                }
                break;
            // In review, cancel restarts the preview, resets the picture rotation to 0, re-applies
            // focus and hides done and cancel; from the preview it closes the screen. With
            // captureState 1 but no camera, only the capture button and style image come back.
            case R.id.txt_cancel:
                imgStyle.setVisibility(View.VISIBLE);
                imgTakepicture.setVisibility(View.VISIBLE);
                //再次拍摄
                if (captureState == 1) {
                    if (camera != null) {
                        captureState = 0;
                        camera.startPreview();
                        camera.cancelAutoFocus();
                        cameraParameters = camera.getParameters();
                        cameraParameters.setRotation(0);
                        configureFocusMode();
                        camera.setParameters(cameraParameters);
                        txtEnter.setVisibility(View.INVISIBLE);
                        txtCancel.setVisibility(View.INVISIBLE);
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * True only for a writable mount; a read-only card reports MEDIA_MOUNTED_READ_ONLY and fails
     * the check.
     */
    public static boolean isHaveSDCard() {
        return Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState());
    }

    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * Each surface change stops and reconfigures the preview. A failing stopPreview, including one
     * with no camera held yet, is ignored.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;

        if (surfaceHolder.getSurface() == null) {
            return;
        }
        //更改预览
        try {
            camera.stopPreview();
        } catch (Exception e) {
        }
        if (camera != null) {
            showPreview(camera, holder);
        }
    }

    /**
     * The camera is released together with the surface, and the holder reference is dropped.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        surfaceHolder = null;
    }
}
