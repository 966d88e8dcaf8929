/*
 * Set on the KTP photo view by ScanIdentityActivity_ViewBinding. Each click that passes the Butter
 * Knife debounce is relayed with the clicked view; the listener keeps only its two constructor
 * references.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to ScanIdentityActivity.onViewClicked, which branches on the clicked
 * view's id.
 */
class ScanIdentityKtpPhotoClickListener extends DebouncingOnClickListener {
  final ScanIdentityActivity_ViewBinding binding;

  final ScanIdentityActivity activity;

  ScanIdentityKtpPhotoClickListener(ScanIdentityActivity_ViewBinding binding,
      ScanIdentityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
