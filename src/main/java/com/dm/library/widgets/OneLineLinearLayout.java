/*
 * Builds its two TextViews in code instead of inflating a layout, fills them from the styled
 * attributes, and lets the setters overwrite that text later.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;

/**
 * One row: a label on the left and a value on the right (attrs leftContent, rightContent).
 */
public class OneLineLinearLayout extends LinearLayout {

    private final TextView leftView;
    private final TextView rightView;

    public OneLineLinearLayout(Context context) {
        this(context, null);
    }

    public OneLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END);
        // Zero width with weight 1 gives the label whatever space the value leaves, so the value
        // keeps its natural width at the right end.
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // With null attrs, as from the one-argument constructor, no values are found and both
        // texts start empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OneLineLinearLayout);
        leftView.setText(a.getString(R.styleable.OneLineLinearLayout_leftContent));
        rightView.setText(a.getString(R.styleable.OneLineLinearLayout_rightContent));
        // The TypedArray has to be recycled after the last read, and it cannot be read after that.
        a.recycle();
    }

    public void setLeftContent(String content) {
        leftView.setText(content);
    }

    public void setRightContent(String content) {
        rightView.setText(content);
    }
}
