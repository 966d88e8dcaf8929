/*
 * A TextView subclass with Android's three constructors and one helper that turns a null string
 * into an empty one before setting it, so callers can pass possibly-null values directly.
 */
package com.dm.library.widgets.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DTextView extends TextView {

    public DTextView(Context context) {
        super(context);
    }

    public DTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text; null shows nothing.
     */
    public void setTextContent(String content) {
        setText(content == null ? "" : content);
    }
}
