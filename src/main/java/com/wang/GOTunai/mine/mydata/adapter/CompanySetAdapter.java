/*
 * Shows each CompanySet's name in a RecyclerView row inflated from item_company_name. Binding a
 * row sets the name and attaches a PositionClickListener that holds this adapter and the row's
 * position. On a tap, that listener reads companySets and itemClickListener directly, so these
 * fields stay package-visible. setOnItemClickListener must be called before any row can be tapped,
 * because the click path uses the listener without checking it.
 */
package com.wang.GOTunai.mine.mydata.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.CompanySet;

import java.util.List;

public class CompanySetAdapter extends RecyclerView.Adapter<CompanySetAdapter.CompanySetViewHolder> {

    /**
     * Shared with PositionClickListener. The position captured at bind time indexes into whichever
     * list is held here when the tap happens.
     */
    List<CompanySet> companySets;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    CompanySetClickListener itemClickListener;

    static class CompanySetViewHolder extends RecyclerView.ViewHolder {

        DTextView nameView;

        public CompanySetViewHolder(View rootView) {
            super(rootView);
            nameView = rootView.findViewById(R.id.company_name_view);
        }
    }


    public interface CompanySetClickListener {
        void onItemClick(CompanySet item);
    }

    public CompanySetAdapter(List<CompanySet> data) {
        this.companySets = data;
    }

    @Override
    public int getItemCount() {
        return companySets.size();
    }

    @Override
    public void onBindViewHolder(CompanySetViewHolder holder, int position) {
        holder.nameView.setText(companySets.get(position).getName());
        holder.nameView.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public CompanySetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_name, parent, false);
        return new CompanySetViewHolder(view);
    }

    public void setOnItemClickListener(CompanySetClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Takes a raw List, so element types are not checked at compile time. notifyDataSetChanged
     * rebinds every visible row, which also refreshes the positions their listeners hold.
     */
    public void setData(List data) {
        this.companySets = data;
        notifyDataSetChanged();
    }

}
