/*
 * A ViewHolder that caches child views by id after the first findViewById, so later binds skip the
 * lookup.
 */
package com.dm.library.widgets.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, so the lookup runs again next time; the cast is unchecked, so
        // a wrong view type fails with ClassCastException where the caller assigns the result.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        // Returning this lets calls chain, as in holder.setText(a, x).setText(b, y); the id has to
        // belong to a TextView.
        return this;
    }
}
