/*
 * Subclasses implement convert() to fill a CommonViewHolder for one item, while the adapter
 * handles inflation, item count and click dispatch. The list is kept by reference, so changes the
 * caller makes to it show up after a notify call. Each created view gets one click handler, which
 * looks up the holder's current position when it is tapped.
 */
package com.dm.library.widgets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: each row inflates {@code layoutId} and is filled by convert().
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context mContext;
    private List<T> mData;
    private final int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutId = layoutId;
    }

    protected abstract void convert(CommonViewHolder viewHolder, T item, int position);

    /**
     * This can be set after views exist, because the click handler reads the field on every click.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces the rows with the given list (the caller notifies the change).
     */
    public void updateAll(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final CommonViewHolder holder = new CommonViewHolder(view);
        // The handler is attached once per holder, not on each bind, so it has to look up the
        // position at click time instead of capturing it.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row was removed, or the data changed before layout caught up,
            // and the click is then dropped.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // position indexes mData directly, so the list must not change size without a matching
        // notify call, or get() can throw IndexOutOfBoundsException.
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
