/*
 * Debounced click listener that forwards clicks to ContractInfoFragment; ButterKnife's base drops
 * rapid repeat clicks before doClick runs.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractInfoClickListener4 extends DebouncingOnClickListener {
    final ContractInfoFragment_ViewBinding binding;
    final ContractInfoFragment fragment;

    ContractInfoClickListener4(ContractInfoFragment_ViewBinding binding, ContractInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view goes along, so the fragment can tell which widget fired.
        fragment.onViewClicked(p0);
    }
}
