package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Works like OcsDetailsFirstClickListener: both hand the tapped view to the same
 * OCSDetailsActivity method.
 */
class OcsDetailsSecondClickListener extends DebouncingOnClickListener {

    final OCSDetailsActivity_ViewBinding binding;
    final OCSDetailsActivity activity;

    OcsDetailsSecondClickListener(OCSDetailsActivity_ViewBinding ocsdetailsactivity_viewbinding, OCSDetailsActivity ocsdetailsactivity) {
        this.binding = ocsdetailsactivity_viewbinding;
        activity = ocsdetailsactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
