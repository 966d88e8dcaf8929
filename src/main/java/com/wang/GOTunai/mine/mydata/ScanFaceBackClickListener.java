/*
 * Listener that the ScanFaceActivity binding puts on tv_scan_face_back. It only stores its two
 * references and relays the clicked view, so the activity's switch on the id picks the action.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to ScanFaceActivity.onViewClicked, which tells views apart by id.
 */
class ScanFaceBackClickListener extends DebouncingOnClickListener {
  final ScanFaceActivity_ViewBinding binding;

  final ScanFaceActivity activity;

  ScanFaceBackClickListener(ScanFaceActivity_ViewBinding binding, ScanFaceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
