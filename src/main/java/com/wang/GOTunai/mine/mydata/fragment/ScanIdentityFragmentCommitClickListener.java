/*
 * Debounced click listener that ScanIdentityFragment_ViewBinding attaches to the commit button. It
 * sends taps into the fragment's shared onViewClicked, which chooses the submit path from the view
 * id.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the commit button to the fragment.
 */
class ScanIdentityFragmentCommitClickListener extends DebouncingOnClickListener {
    final ScanIdentityFragment_ViewBinding binding;
    final ScanIdentityFragment fragment;

    ScanIdentityFragmentCommitClickListener(ScanIdentityFragment_ViewBinding scanIdentityFragment_ViewBinding, ScanIdentityFragment scanIdentityFragment) {
        this.binding = scanIdentityFragment_ViewBinding;
        this.fragment = scanIdentityFragment;
    }

    /**
     * The debouncing base class drops repeat taps until it resets, so this runs once per burst.
     */
    @Override
    public void doClick(View v) {
        // The clicked view itself is passed, because onViewClicked compares view.getId() with
        // btn_commit to reach submit.
        this.fragment.onViewClicked(v);
    }
}
