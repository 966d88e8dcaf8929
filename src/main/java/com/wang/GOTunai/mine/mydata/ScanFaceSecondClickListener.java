package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shares one handler with the first listener, so behaviour depends only on the clicked view's id.
 */
class ScanFaceSecondClickListener extends DebouncingOnClickListener {
  final ScanFaceActivity_ViewBinding binding;

  final ScanFaceActivity activity;

  ScanFaceSecondClickListener(ScanFaceActivity_ViewBinding binding, ScanFaceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
