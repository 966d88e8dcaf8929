/*
 * Connects one ReUploadSalarySheetActivity view to that activity's shared click handler. The
 * listener holds only the two references given by the binding and inherits its click filtering
 * from Butter Knife.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to the activity so it can branch on which
 * button was pressed.
 */
class ReUploadImageClickListener extends DebouncingOnClickListener {
  final ReUploadSalarySheetActivity_ViewBinding binding;

  final ReUploadSalarySheetActivity activity;

  ReUploadImageClickListener(ReUploadSalarySheetActivity_ViewBinding binding,
    ReUploadSalarySheetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
