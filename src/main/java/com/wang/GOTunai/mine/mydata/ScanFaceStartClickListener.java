/*
 * Holds the binding and activity given by ScanFaceActivity_ViewBinding and relays each click that
 * passes the Butter Knife debounce to the activity.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to btn_scan_face. Shares onViewClicked with the back view, so behaviour depends only
 * on the clicked view's id.
 */
class ScanFaceStartClickListener extends DebouncingOnClickListener {
  final ScanFaceActivity_ViewBinding binding;

  final ScanFaceActivity activity;

  ScanFaceStartClickListener(ScanFaceActivity_ViewBinding binding, ScanFaceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
