/*
 * Uses RoundImageView's clipping with a radius of half the shorter side, so a square view becomes
 * a circle and a 200 by 100 view a pill shape.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn inside a circle.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius(int w, int h) {
        return Math.min(w, h) / 2f;
    }
}
