/*
 * Forwards each debounced click, with its view, to WorkInfoActivity.onViewClicked. The binding and
 * activity given to the constructor are stored as final fields.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoSubmitClickListener extends DebouncingOnClickListener {
  final WorkInfoActivity_ViewBinding binding;
  final WorkInfoActivity activity;

  WorkInfoSubmitClickListener(WorkInfoActivity_ViewBinding binding, WorkInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
