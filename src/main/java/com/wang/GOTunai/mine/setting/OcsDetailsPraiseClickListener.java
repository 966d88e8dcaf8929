/*
 * Butter Knife click handler for the praise view of OCSDetailsActivity; DebouncingOnClickListener
 * drops rapid repeat taps before doClick runs.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener of ll_ocs_praise; passes the tapped view to OCSDetailsActivity.onViewClicked.
 */
class OcsDetailsPraiseClickListener extends DebouncingOnClickListener {
    final OCSDetailsActivity_ViewBinding binding;
    final OCSDetailsActivity activity;

    OcsDetailsPraiseClickListener(OCSDetailsActivity_ViewBinding binding, OCSDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Praise and criticize call the same activity method, so the view passed here is all that
        // tells the two taps apart.
        activity.onViewClicked(view);
    }
}
