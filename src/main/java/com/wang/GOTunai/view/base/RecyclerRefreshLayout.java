/*
 * A pull-down calls onRefreshing through the SwipeRefreshLayout listener. Scrolling down past the
 * end of a RecyclerView child calls onLoadMore. The loading flag blocks further page requests
 * until onComplete, so callers must invoke onComplete after every refresh or page load.
 * setCanLoadMore(false) stops page requests after the last page.
 */
package com.wang.GOTunai.view.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull to refresh around a RecyclerView; scrolling to the end asks for the next page while more
 * can be loaded.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }

    private SuperRefreshLayoutListener listener;
    private boolean canLoadMore = true;
    private boolean loading;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only RecyclerView children present at inflation get the scroll listener; one added later
        // in code does not.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 means scrolling down, and canScrollVertically(1) returning false
                        // means the bottom has been reached.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    private void loadMore() {
        // Scroll events keep firing at the bottom. The loading flag and the running-refresh check
        // keep it to one page request at a time.
        if (canLoadMore && !loading && !isRefreshing() && listener != null) {
            loading = true;
            listener.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefreshing();
        }
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** The running refresh or page load has finished. */
    public void onComplete() {
        loading = false;
        setRefreshing(false);
    }
}
