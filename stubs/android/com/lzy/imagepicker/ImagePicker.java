// Stand-in for com.lzy.imagepicker.ImagePicker (ImagePicker library): the picker settings that
// ui.ImageGridActivity applies; the picked images come back as EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    public boolean multiMode = true;
    public int selectLimit = 9;
    public boolean crop = true;
    public boolean showCamera = true;
    public boolean saveRectangle;
    public CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * This stub's ImageGridActivity never calls the loader because it shows no thumbnails; the
     * library draws its image grid through it.
     */
    public ImageLoader imageLoader;
    public int focusWidth = 280;
    public int focusHeight = 280;
    public int outPutX = 800;
    public int outPutY = 800;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
