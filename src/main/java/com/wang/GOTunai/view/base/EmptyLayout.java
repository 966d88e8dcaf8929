/*
 * A centered TextView that shows the load-error or empty-list text according to type, or hides
 * itself. setOnLayoutClickListener is a plain click listener on the whole view.
 */
package com.wang.GOTunai.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.wang.GOTunai.R;

/**
 * Stands in for an empty or failed list: type 1 load error, 3 no data, 4 hidden.
 */
public class EmptyLayout extends TextView {

    public static final int NETWORK_ERROR = 1;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setErrorType(int type) {
        setVisibility(type == HIDE_LAYOUT ? View.GONE : View.VISIBLE);
        // Any type other than 4 makes the view visible. Types other than 1 and 3 keep the previous
        // text.
        if (type == NETWORK_ERROR) {
            setText(R.string.list_load_error);
        } else if (type == NODATA) {
            setText(R.string.list_empty);
        }
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
