/*
 * An EditText subclass whose three constructors pass straight to EditText's, so it behaves like a
 * plain EditText and can be inflated from XML layouts.
 */
package com.dm.library.widgets.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class DEditText extends EditText {

    public DEditText(Context context) {
        super(context);
    }

    public DEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
