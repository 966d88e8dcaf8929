/*
 * Debounced click listener holding a WorkInfoFragment and its binding; each click that passes
 * debouncing is handed unchanged to the fragment's shared onViewClicked method.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoClickListener4 extends DebouncingOnClickListener {
    final WorkInfoFragment_ViewBinding binding;
    final WorkInfoFragment fragment;

    WorkInfoClickListener4(WorkInfoFragment_ViewBinding binding, WorkInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
