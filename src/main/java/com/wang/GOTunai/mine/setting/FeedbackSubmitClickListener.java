/*
 * Debounced listener for the feedback submit button. Unlike the other bindings here, it calls the
 * activity's no-argument onViewClicked and does not pass on the tapped view.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Enablement of the button is managed by FeedbackTextWatcher.
        activity.onViewClicked();
    }
}
