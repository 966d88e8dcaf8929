/*
 * Compound view that inflates its layout into itself and then reads the TwoLine attributes for the
 * label and the hint. The inner EditText is private, so callers change its text, length limit and
 * input type only through these methods. showError tints the whole row red, and the watcher that
 * setTextChangeListener adds clears that tint on every later change before the listener runs.
 */
package com.wang.GOTunai.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dm.library.widgets.adapter.SimpleTextWatcher;
import com.wang.GOTunai.R;

/**
 * A form row with a label on top and a text field below. Every change of the text, typed or set,
 * is reported to the TextChangeListener with the id it was registered with.
 */
public class TwoLineEditText extends LinearLayout {

    public interface TextChangeListener {
        void afterTextChanged(Editable text, int viewId);
    }

    private final EditText edit;

    public TwoLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_two_line_edit, this, true);
        edit = findViewById(R.id.two_line_edit);
        // A missing attribute gives null, leaving the label or hint empty; the TypedArray must be
        // recycled once reading ends, which the call below does.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoLine);
        ((TextView) findViewById(R.id.two_line_label)).setText(a.getString(R.styleable.TwoLine_tl_label));
        edit.setHint(a.getString(R.styleable.TwoLine_tl_hint));
        a.recycle();
    }

    /**
     * Each call adds another watcher rather than replacing the last one, so calling it twice
     * reports every change twice, once with each viewId.
     */
    public void setTextChangeListener(final TextChangeListener listener, final int viewId) {
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the listener, so the red error tint is already gone when the
                // listener sees the new text.
                initState();
                listener.afterTextChanged(s, viewId);
            }
        });
    }

    /**
     * Replaces every existing input filter with a single length filter, so a filter set earlier,
     * including one from XML, is dropped.
     */
    public void setMaxLength(int length) {
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setInputType(int type) {
        edit.setInputType(type);
    }

    public void initState() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setText(String text) {
        edit.setText(text);
    }

    /**
     * Does the same as setText, matching the setBottom name that TwoLineTextView also has.
     */
    public void setBottom(String text) {
        edit.setText(text);
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void showError() {
        // The ARGB colour is red at alpha 0x33, about 20% opacity, drawn behind the whole row
        // until initState resets it.
        setBackgroundColor(Color.parseColor("#33FF0000"));
    }
}
