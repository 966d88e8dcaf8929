package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to tv_select_salary_photo. onViewClicked treats that id like iv_image and opens the
 * photo picker.
 */
class ReUploadSelectPhotoClickListener extends DebouncingOnClickListener {
  final ReUploadSalarySheetActivity_ViewBinding binding;

  final ReUploadSalarySheetActivity activity;

  ReUploadSelectPhotoClickListener(ReUploadSalarySheetActivity_ViewBinding binding,
      ReUploadSalarySheetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
