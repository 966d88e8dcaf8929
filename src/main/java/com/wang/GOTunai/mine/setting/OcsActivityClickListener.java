/*
 * Click handler that sends every click to OCSActivity.onViewClicked regardless of which view was
 * tapped. The debouncing base class drops rapid repeat clicks.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcsActivityClickListener extends DebouncingOnClickListener {
    final OCSActivity_ViewBinding binding;
    final OCSActivity activity;

    OcsActivityClickListener(OCSActivity_ViewBinding binding, OCSActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
