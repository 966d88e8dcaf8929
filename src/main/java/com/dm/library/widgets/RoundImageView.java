/*
 * Clips normal ImageView drawing to a rounded rectangle that is rebuilt on every draw from the
 * current size, and subclasses change the shape only through cornerRadius.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners (a quarter of the shorter side).
 */
public class RoundImageView extends ImageView {

    /**
     * This one Path is reused and reset on each draw, so no new Path is allocated per frame.
     */
    private final Path path = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float cornerRadius(int w, int h) {
        return Math.min(w, h) / 4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200 by 120 px view the radius is 120 / 4 = 30 px.
        float r = cornerRadius(getWidth(), getHeight());
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        // Saving before the clip and restoring to that count afterwards leaves anything drawn
        // after onDraw, such as scrollbars, unclipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
