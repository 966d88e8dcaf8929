/*
 * A debounced listener that forwards every accepted click to WorkInfoActivity.onViewClicked with
 * the clicked view. It holds the binding and activity it was built with.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoFooterClickListener extends DebouncingOnClickListener {
  final WorkInfoActivity_ViewBinding binding;
  final WorkInfoActivity activity;

  WorkInfoFooterClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
