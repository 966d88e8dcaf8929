/*
 * Read-only form row whose value is a TextView, not an EditText, so it changes only through
 * setText or setBottom. Both also clear the red tint that showError sets. setIconVisable takes a
 * View visibility constant for the trailing arrow.
 */
package com.wang.GOTunai.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;

/**
 * A form row: label on top, the chosen value (or its hint) below, an arrow at the end.
 */
public class TwoLineTextView extends LinearLayout {
    private final TextView value;
    private final ImageView icon;

    public TwoLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_two_line_text, this, true);
        value = findViewById(R.id.two_line_value);
        icon = findViewById(R.id.two_line_icon);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoLine);
        ((TextView) findViewById(R.id.two_line_label)).setText(a.getString(R.styleable.TwoLine_tl_label));
        value.setHint(a.getString(R.styleable.TwoLine_tl_hint));
        a.recycle();
    }

    /**
     * Writing a value also resets the background, so picking a value after a failed check removes
     * the red highlight.
     */
    public void setBottom(String text) {
        value.setText(text);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setText(String text) {
        setBottom(text);
    }

    public String getText() {
        return value.getText().toString();
    }

    /**
     * The tint stays until the next setBottom or setText call; there is no separate reset method.
     */
    public void showError() {
        setBackgroundColor(Color.parseColor("#33FF0000"));
    }

    public void setIconVisable(int visibility) {
        icon.setVisibility(visibility);
    }
}
