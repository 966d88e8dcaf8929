/*
 * Relays each debounced click from the view it is attached to and holds only the references passed
 * by BasicInfoFragment_ViewBinding. Which action follows is settled by onViewClicked through the
 * view id.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that hands the clicked View to the fragment's shared onViewClicked handler. The
 * binding is kept but not used.
 */
class BasicInfoFamilyOrAccountTypeClickListener extends DebouncingOnClickListener {
    final BasicInfoFragment_ViewBinding binding;
    final BasicInfoFragment fragment;

    BasicInfoFamilyOrAccountTypeClickListener(BasicInfoFragment_ViewBinding binding, BasicInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
