/*
 * Implements the image picker's ImageLoader so that picker thumbnails load through Glide, tied to
 * the lifecycle of the given activity.
 */
package com.wang.GOTunai.common;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Lets the image picker show local pictures through Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // path is a local file path, so it is wrapped in a File; override decodes the picture at
        // the picker's cell size to limit memory use.
        Glide.with(activity).load(new File(path)).override(width, height).into(imageView);
    }
}
