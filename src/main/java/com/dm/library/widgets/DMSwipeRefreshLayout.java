/*
 * A plain subclass of the support SwipeRefreshLayout that adds no behaviour; both constructors
 * only call the parent's.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class DMSwipeRefreshLayout extends SwipeRefreshLayout {

    public DMSwipeRefreshLayout(Context context) {
        super(context);
    }

    public DMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
