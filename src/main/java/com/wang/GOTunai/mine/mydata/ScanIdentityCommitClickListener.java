/*
 * Relays debounced clicks on the commit button to ScanIdentityActivity.onViewClicked. The listener
 * stores the binding and activity passed in by the binding's constructor and makes no decisions
 * itself.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to btn_commit. Shares onViewClicked with the KTP photo, so the outcome depends only on
 * the clicked view's id.
 */
class ScanIdentityCommitClickListener extends DebouncingOnClickListener {
  final ScanIdentityActivity_ViewBinding binding;

  final ScanIdentityActivity activity;

  ScanIdentityCommitClickListener(ScanIdentityActivity_ViewBinding binding,
      ScanIdentityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
