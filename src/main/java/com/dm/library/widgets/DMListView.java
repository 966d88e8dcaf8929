/*
 * Paging depends on two flags: hasMore, set by setHasMore and cleared by showEmpty, and loading,
 * set by loadMore and cleared by either of those two calls. Scrolling to the end and tapping the
 * footer both go through loadMore, which calls the listener at most once until the owner reports
 * the result. The footer starts hidden and first appears on one of those two calls.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.GOTunai.R;

/**
 * A ListView that asks for the next page when its last row shows (or its footer is tapped)
 * while there is more, and shows an empty notice in the footer.
 */
public class DMListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final TextView footer;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * This starts false, so nothing is requested until the owner calls setHasMore(true) after the
     * first page.
     */
    private boolean hasMore;
    private boolean loading;

    public DMListView(Context context) {
        this(context, null);
    }

    public DMListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setOnClickListener(v -> loadMore());
        // A non-selectable footer with no data object; it counts in totalItemCount but has no row
        // in the adapter.
        addFooterView(footer, null, false);
        footer.setVisibility(GONE);
        // The list listens to its own scrolling; a later setOnScrollListener call replaces this
        // listener and stops automatic loading.
        setOnScrollListener(this);
    }

    public void setOnMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Ends the page load under way; {@code hasMore} says whether another page exists.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.loading = false;
        // This has to be called when a page load fails as well, because only this method and
        // showEmpty clear loading.
        footer.setText(hasMore ? R.string.lib_load_more : R.string.lib_no_more);
        footer.setVisibility(VISIBLE);
    }

    public void showEmpty() {
        hasMore = false;
        loading = false;
        footer.setText(R.string.lib_empty);
        footer.setVisibility(VISIBLE);
    }

    private void loadMore() {
        if (hasMore && !loading && onLoadMoreListener != null) {
            loading = true;
            // The footer keeps the loading text until the owner calls setHasMore or showEmpty.
            footer.setText(R.string.lib_loading);
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer, so the check above 1 needs at least one data row;
        // first 10 plus 8 visible reaching 18 in total triggers a load. This also fires when all
        // rows fit on screen, so a short page asks for the next one at once, and the loading flag
        // stops repeat calls.
        if (visibleItemCount > 0 && totalItemCount > 1 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
    }
}
