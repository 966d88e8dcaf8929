/*
 * Builds one row whose child 0 is the adapter's view, followed by one centered TextView per menu
 * item in item order. Measuring gives the row the full offered width and the content's height, and
 * gives each button its item width at that same height. Each button's click reports the row and
 * the item's index back to the list view.
 */
package com.dm.library.widgets.swipemenulv;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A list row: the adapter's view, with the menu buttons laid out past its right edge. Scrolling the
 * row left (scrollX up to the menu width) reveals them.
 */
class SwipeMenuLayout extends ViewGroup {

    final View content;
    final SwipeMenu menu;
    /**
     * Adapter position currently shown; the list view rewrites it on every getView, so a click
     * reports the current position rather than the one the row was built for.
     */
    int position;

    SwipeMenuLayout(Context context, View content, SwipeMenu menu, SwipeMenuListView listView) {
        super(context);
        this.content = content;
        this.menu = menu;
        addView(content);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.title);
            button.setTextColor(item.titleColor);
            // A titleSize of 0, the default, keeps the TextView's own size; setTextSize takes
            // scaled-pixel units.
            if (item.titleSize > 0) {
                button.setTextSize(item.titleSize);
            }
            button.setBackground(item.background);
            // Copied to a final local so each click lambda captures its own item index.
            final int index = i;
            button.setOnClickListener(v -> listView.onMenuItemClick(this, index));
            addView(button);
        }
    }

    /**
     * Sum of the item widths, e.g. 200 + 150 = 350; the list view clamps the row's scroll to this,
     * and 0 means the row never starts a swipe.
     */
    int getMenuWidth() {
        int width = 0;
        for (SwipeMenuItem item : menu.items) {
            width += item.width;
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size is used, so the row takes the full offered width whatever the spec's mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LayoutParams lp = content.getLayoutParams();
        // A fixed positive layout height is measured exactly; wrap_content or match_parent, which
        // are negative, let the content take its natural height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        int height = content.getMeasuredHeight();
        // Child i is the button for item i - 1, because child 0 is the content.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(menu.items.get(i - 1).width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        content.layout(0, 0, width, content.getMeasuredHeight());
        // Buttons start at the row's own width: width 1080 with item widths 200 and 150 places
        // them at 1080–1280 and 1280–1430.
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }
}
