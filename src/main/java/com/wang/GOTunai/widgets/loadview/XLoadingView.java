/*
 * A FrameLayout that switches between its layout children and a full-size error text. show(true)
 * makes only the error text visible, and show(false) hides it and shows every other child. Taps on
 * the error text go to the listener given to setOnRetryClickListener.
 */
package com.wang.GOTunai.widgets.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wang.GOTunai.R;

/**
 * Shows either its content (the children from the layout) or an error text that retries on tap.
 */
public class XLoadingView extends FrameLayout {
    private final TextView errorView;

    public XLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new TextView(context);
        errorView.setText(R.string.load_error_retry);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(GONE);
        // Added in the constructor and hidden, so the content children start visible.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        show(false);
    }

    public void showError() {
        show(true);
    }

    private void show(boolean error) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is shown when "is the error text" matches the requested mode. With error
            // true, the error text becomes VISIBLE and all content GONE; with false, the reverse.
            child.setVisibility((child == errorView) == error ? VISIBLE : GONE);
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }
}
