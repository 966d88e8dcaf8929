/*
 * Butter Knife click handler for the criticize view of OCSDetailsActivity.
 * DebouncingOnClickListener ignores rapid repeat taps, and doClick hands the view of each tap that
 * gets through to the activity.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener of ll_ocs_criticize; passes the tapped view to
 * OCSDetailsActivity.onViewClicked, as OcsDetailsPraiseClickListener does.
 */
class OcsDetailsCriticizeClickListener extends DebouncingOnClickListener {

    final OCSDetailsActivity_ViewBinding binding;
    final OCSDetailsActivity activity;

    OcsDetailsCriticizeClickListener(OCSDetailsActivity_ViewBinding binding, OCSDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes on unchanged, because it is the only thing that lets the shared activity
        // method know which control was tapped.
        activity.onViewClicked(view);
    }
}
