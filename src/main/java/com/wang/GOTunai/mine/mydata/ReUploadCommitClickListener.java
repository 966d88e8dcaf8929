/*
 * Debounced click listener for the commit button that forwards the clicked view to
 * ReUploadSalarySheetActivity.onViewClicked, which dispatches on the view's id; the stored binding
 * reference is not read.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReUploadCommitClickListener extends DebouncingOnClickListener {
  final ReUploadSalarySheetActivity_ViewBinding binding;

  final ReUploadSalarySheetActivity activity;

  ReUploadCommitClickListener(ReUploadSalarySheetActivity_ViewBinding binding,
      ReUploadSalarySheetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
