/*
 * Groups a step's name with references to its label and icon views, so code can update both by
 * name. It holds live views, so it should not outlive the screen that owns them.
 */
package com.wang.GOTunai.bean;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One step of the profile header: its name, label and icon.
 */
public class CreditTopIconBean {
    private String name;
    private TextView textView;
    private ImageView imageView;

    public CreditTopIconBean(String name, TextView textView, ImageView imageView) {
        this.name = name;
        this.textView = textView;
        this.imageView = imageView;
    }

    public String getName() {
        return name;
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
