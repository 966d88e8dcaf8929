package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder; passes the tapped view unchanged to OCSDetailsActivity.onViewClicked.
 */
class OcsDetailsFirstClickListener extends DebouncingOnClickListener {
    final OCSDetailsActivity_ViewBinding binding;
    final OCSDetailsActivity activity;

    OcsDetailsFirstClickListener(OCSDetailsActivity_ViewBinding ocsdetailsactivity_viewbinding, OCSDetailsActivity ocsdetailsactivity) {
        this.binding = ocsdetailsactivity_viewbinding;
        activity = ocsdetailsactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
