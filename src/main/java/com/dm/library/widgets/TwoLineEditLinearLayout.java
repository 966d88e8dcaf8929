/*
 * Builds a row in code: a vertical column of label over EditText that is weighted to fill the
 * space, and a text at the right end, all filled from styled attributes. A watcher added in the
 * constructor passes each edit to one listener together with an int index chosen by the caller, so
 * one listener can serve several rows and tell them apart. The setters change the inner views
 * directly.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dm.library.widgets.adapter.SimpleTextWatcher;
import com.wang.GOTunai.R;

/**
 * An input row: a label (attr leftContent) over an EditText (attr hintText), with a text on the
 * right (attr rightContent).
 */
public class TwoLineEditLinearLayout extends LinearLayout {

    public interface OnAfterTextChangedListener {
        void afterTextChanged(Editable s, int index);
    }

    private final TextView leftView;
    private final EditText editText;
    private final TextView rightView;
    private OnAfterTextChangedListener listener;
    /**
     * This stays 0 until setOnAfterTextChangedListener sets it, and it is passed back unchanged
     * with each edit.
     */
    private int index;

    public TwoLineEditLinearLayout(Context context) {
        this(context, null);
    }

    public TwoLineEditLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(VERTICAL);
        leftView = new TextView(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        lines.addView(leftView);
        // The EditText fills the column's width, while the label above wraps its text.
        lines.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rightView = new TextView(context);
        addView(lines, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoLineEditLinearLayout);
        leftView.setText(a.getString(R.styleable.TwoLineEditLinearLayout_leftContent));
        editText.setHint(a.getString(R.styleable.TwoLineEditLinearLayout_hintText));
        rightView.setText(a.getString(R.styleable.TwoLineEditLinearLayout_rightContent));
        a.recycle();
        // The watcher is added once and reads listener and index on every edit, so setting or
        // replacing the listener later needs no new watcher, and edits made before a listener is
        // set are ignored.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s, index);
                }
            }
        });
    }

    /**
     * After each edit the listener is called back with the given index.
     */
    public void setOnAfterTextChangedListener(OnAfterTextChangedListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    public void setText(String text) {
        // Setting text from code also triggers the watcher, so the listener sees these changes as
        // well as typing.
        editText.setText(text);
    }

    public String getText() {
        // This never returns null; an empty field gives an empty string.
        return editText.getText().toString();
    }

    public void setMaxLength(int maxLength) {
        // This replaces every filter on the EditText, so the length cap becomes the only one; with
        // 6, pasting eight characters into an empty field keeps the first six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setLeftContent(String content) {
        leftView.setText(content);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setRightContent(String content) {
        rightView.setText(content);
    }
}
