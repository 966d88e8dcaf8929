/*
 * Routes a debounced click to GuideActivity.onViewClicked, passing the clicked View;
 * DebouncingOnClickListener calls doClick and ignores repeat clicks that arrive too close
 * together, and the binding reference is only stored.
 */
package com.wang.GOTunai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideSkipClickListener extends DebouncingOnClickListener {
    final GuideActivity target;
    final GuideActivity_ViewBinding binding;

    GuideSkipClickListener(GuideActivity_ViewBinding guideActivity_ViewBinding, GuideActivity guideActivity) {
        this.binding = guideActivity_ViewBinding;
        this.target = guideActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
