/*
 * Listener that the LivenessTipActivity binding attaches to one of its buttons. It keeps the
 * binding and activity set at construction and leaves every decision to onViewClicked.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view on, so the activity can tell its buttons
 * apart.
 */
class LivenessTipStartClickListener extends DebouncingOnClickListener {
  final LivenessTipActivity_ViewBinding binding;

  final LivenessTipActivity activity;

  LivenessTipStartClickListener(LivenessTipActivity_ViewBinding binding,
    LivenessTipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
