/*
 * Builds a picker row in code: a label over a value TextView, with an icon at the right end. The
 * label is filled once from the styled attributes and kept only as a local, so no method can
 * change it afterwards. All later changes go to the value line or the icon.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;

/**
 * A picker row: a label (attr leftContent) over the chosen value (hint from attr hintText),
 * with an icon on the right (attr rightImg).
 */
public class TwoLineLinearLayout extends LinearLayout {

    private final TextView bottomView;
    private final ImageView rightImg;

    public TwoLineLinearLayout(Context context) {
        this(context, null);
    }

    public TwoLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(VERTICAL);
        TextView topView = new TextView(context);
        bottomView = new TextView(context);
        lines.addView(topView);
        lines.addView(bottomView);
        rightImg = new ImageView(context);
        addView(lines, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoLineLinearLayout);
        topView.setText(a.getString(R.styleable.TwoLineLinearLayout_leftContent));
        bottomView.setHint(a.getString(R.styleable.TwoLineLinearLayout_hintText));
        // getDrawable returns null when rightImg is not set, which leaves the icon empty.
        rightImg.setImageDrawable(a.getDrawable(R.styleable.TwoLineLinearLayout_rightImg));
        a.recycle();
    }

    public void setText(String text) {
        bottomView.setText(text);
    }

    public void setLeftTextBottom(String text) {
        // This writes the same bottom view as setText.
        bottomView.setText(text);
    }

    /**
     * Only the set text is returned, never the hint, so a row with no value gives an empty string.
     */
    public String getText() {
        return bottomView.getText().toString();
    }

    /**
     * Clears the chosen value, showing the hint again.
     */
    public void reset() {
        bottomView.setText("");
    }

    public void setRightImg(int resId) {
        // This replaces whatever drawable the rightImg attribute set.
        rightImg.setImageResource(resId);
    }
}
