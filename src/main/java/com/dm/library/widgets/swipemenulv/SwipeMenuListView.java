/*
 * Wraps whatever adapter is set so that every row becomes a SwipeMenuLayout, and runs the swipe
 * gesture itself in dispatchTouchEvent before the list handles touches. A down touch picks the row
 * under the finger and closes any other open row. A move that is mostly horizontal and beyond the
 * touch slop becomes a swipe that scrolls that row, and lifting the finger snaps the row fully
 * open or shut. At most one row is open at a time, tracked in openRow, and menu clicks come back
 * through onMenuItemClick.
 */
package com.dm.library.widgets.swipemenulv;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.dm.library.widgets.DMListView;

/**
 * A DMListView whose rows slide left to show the menu the creator builds for each row.
 */
public class SwipeMenuListView extends DMListView {

    public interface OnMenuItemClickListener {
        /**
         * Returns true to keep the menu open.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The touched row's scrollX at the down event, so dragging an already open row continues from
     * its current offset.
     */
    private int startScroll;
    /**
     * Set once a move turns into a swipe; after that the rest of the gesture's moves and its up
     * are consumed here and never reach the list.
     */
    private boolean swiping;
    private SwipeMenuLayout touchedRow;
    /**
     * The single row left open, or null; it is closed on the next down over any other place.
     */
    private SwipeMenuLayout openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter passes through unwrapped; any other adapter is wrapped in a new
        // MenuAdapter, which observes it.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    void onMenuItemClick(SwipeMenuLayout row, int index) {
        // With no listener set, the menu always closes after a click.
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        if (!keepOpen) {
            row.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchedRow = null;
                int position = pointToPosition((int) downX, (int) downY);
                // getChildAt counts only visible children, so the adapter position is offset by
                // the first visible position.
                View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                if (child instanceof SwipeMenuLayout) {
                    touchedRow = (SwipeMenuLayout) child;
                }
                // A touch anywhere except the open row, including empty space, closes that row.
                if (openRow != null && openRow != touchedRow) {
                    openRow.scrollTo(0, 0);
                    openRow = null;
                }
                startScroll = touchedRow == null ? 0 : touchedRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe needs a row with a non-empty menu and a move that is past the slop and
                // more horizontal than vertical; otherwise the list scrolls or clicks as usual.
                if (!swiping && touchedRow != null && touchedRow.getMenuWidth() > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // A cancel copy makes the list drop its own handling of this gesture, such as
                    // a pressed row or a scroll it has started.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // Moving left makes dx negative and scrollX grow: startScroll 0, dx -150 and
                    // menu width 350 give 150; dx -500 clamps to 350, and a right drag from closed
                    // clamps to 0.
                    int x = (int) (startScroll - dx);
                    touchedRow.scrollTo(Math.max(0, Math.min(x, touchedRow.getMenuWidth())), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // The row snaps open only past the halfway point: with menu width 350 the half
                    // is 175, so scrollX 176 opens to 350 and 175 closes.
                    boolean open = touchedRow.getScrollX() > touchedRow.getMenuWidth() / 2;
                    touchedRow.scrollTo(open ? touchedRow.getMenuWidth() : 0, 0);
                    // A swipe on the open row that ends closed clears openRow.
                    openRow = open ? touchedRow : null;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private class MenuAdapter extends BaseAdapter {

        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwards the wrapped adapter's change and invalidation signals so the list refreshes
            // with it.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is reused only when the wrapped adapter returns the same content view it was
            // given; a new content view gets a new row and a new menu.
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            if (row == null || row.content != content) {
                SwipeMenu menu = new SwipeMenu();
                // The creator receives no position, and it is called only when a row is built, not
                // when one is reused.
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new SwipeMenuLayout(parent.getContext(), content, menu, SwipeMenuListView.this);
            }
            row.position = position;
            // A recycled row may have been left open, so it is always shown closed.
            row.scrollTo(0, 0);
            return row;
        }
    }
}
