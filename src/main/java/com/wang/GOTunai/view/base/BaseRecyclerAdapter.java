/*
 * Maps adapter positions onto header, item and footer rows. With a header, the item index is the
 * position minus 1, and the footer is always the last row. Subclasses create and bind the item
 * rows. The adapter builds the footer TextView itself and redraws it from the state given to
 * setState. A header needs its callback set before the list is shown.
 */
package com.wang.GOTunai.view.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wang.GOTunai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with an optional header (mode 1 or 3, from OnLoadingHeaderCallBack) and an
 * optional footer (mode 2 or 3) that shows the loading state.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer states: NO_MORE and LOADING have their own text, and HIDE hides the footer view. Any
     * other value shows the load-error text.
     */
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_NETWORK_ERROR = 3;
    public static final int STATE_HIDE = 5;
    public static final int STATE_LOAD_ERROR = 7;
    public static final int STATE_LOADING = 8;

    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;
    /**
     * Item rows always report TYPE_ITEM, so onCreateDefaultViewHolder always receives 0.
     */
    private static final int TYPE_ITEM = 0;

    protected Context mContext;
    private final int mode;
    private final List<T> items = new ArrayList<>();
    private int state = STATE_HIDE;
    private OnItemClickListener onItemClickListener;
    private OnLoadingHeaderCallBack headerCallBack;

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public interface OnLoadingHeaderCallBack {
        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    public BaseRecyclerAdapter(Context context, int mode) {
        this.mContext = context;
        this.mode = mode;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    private boolean hasHeader() {
        // Modes 1 and 3 give a header only once a header callback is set. Mode 2, or any other
        // mode, gives none.
        return (mode == 1 || mode == 3) && headerCallBack != null;
    }

    private boolean hasFooter() {
        return mode == 2 || mode == 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: mode 3 with a header and 2 items gives 4 rows. Row 0 is the header, rows 1 and
        // 2 are items 0 and 1, and row 3 is the footer.
        if (hasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return headerCallBack.onCreateHeaderHolder(parent);
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The header shift is applied here. getAdapterPosition gives -1 while a layout is
            // pending, so any negative result is ignored.
            int position = holder.getAdapterPosition() - (hasHeader() ? 1 : 0);
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(position, holder.getItemId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            headerCallBack.onBindHeaderHolder(holder, position);
        } else if (type == TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            // GONE hides the text, but the footer row still counts in getItemCount.
            footer.setVisibility(state == STATE_HIDE ? View.GONE : View.VISIBLE);
            footer.setText(state == STATE_NO_MORE ? R.string.list_no_more
                    : state == STATE_LOADING ? R.string.loading : R.string.list_load_error);
        } else {
            int index = position - (hasHeader() ? 1 : 0);
            onBindDefaultViewHolder(holder, items.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    public void setState(int state, boolean update) {
        this.state = state;
        if (update && hasFooter()) {
            // Redraws only the footer row. With update false, the new state appears at the next
            // bind.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public List<T> getItems() {
        // Returns the live list; changing it directly needs a notify call before it shows.
        return items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (list != null) {
            // A null list is ignored; an empty one still triggers a full redraw.
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack callBack) {
        this.headerCallBack = callBack;
    }
}
