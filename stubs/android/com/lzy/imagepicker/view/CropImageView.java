// Stand-in for com.lzy.imagepicker.view.CropImageView (ImagePicker library): only its crop-frame style.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
