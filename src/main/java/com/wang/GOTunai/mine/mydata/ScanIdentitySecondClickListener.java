package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares a handler with the first listener, so the outcome depends only on the clicked view's id.
 */
class ScanIdentitySecondClickListener extends DebouncingOnClickListener {
  final ScanIdentityActivity_ViewBinding binding;

  final ScanIdentityActivity activity;

  ScanIdentitySecondClickListener(ScanIdentityActivity_ViewBinding binding,
      ScanIdentityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
