/*
 * Hands clicks that pass ButterKnife's debouncing to WorkInfoActivity.onViewClicked, passing the
 * clicked view through unchanged. It stores both the binding and the activity.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoItemClickListener extends DebouncingOnClickListener {
  final WorkInfoActivity_ViewBinding binding;
  final WorkInfoActivity activity;

  WorkInfoItemClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
