/*
 * Debounced click handler that calls MessageActivity.onViewClicked() without passing the clicked
 * view, so every view it is set on triggers the same action.
 */
package com.wang.GOTunai.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityClickListener extends DebouncingOnClickListener {
    final MessageActivity_ViewBinding binding;
    final MessageActivity activity;

    MessageActivityClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
