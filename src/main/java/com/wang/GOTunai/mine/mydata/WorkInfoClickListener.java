/*
 * Passes each click that ButterKnife's debouncing base lets through to
 * WorkInfoActivity.onViewClicked, along with the clicked view. It also keeps the binding that
 * created it.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoClickListener extends DebouncingOnClickListener {
  final WorkInfoActivity_ViewBinding binding;
  final WorkInfoActivity activity;

  WorkInfoClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
