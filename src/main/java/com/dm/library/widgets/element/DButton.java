/*
 * A Button subclass whose three constructors pass straight to Button's, so it behaves like a plain
 * Button and can be inflated from XML layouts.
 */
package com.dm.library.widgets.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DButton extends Button {

    public DButton(Context context) {
        super(context);
    }

    public DButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
