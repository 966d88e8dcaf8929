/*
 * Debounced click listener from AboutActivity_ViewBinding that hands the tapped view to
 * AboutActivity.onViewClicked. AboutCallClickListener uses the same entry point.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutVersionClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity activity;

    AboutVersionClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for the taps it lets through.
        activity.onViewClicked(view);
    }
}
