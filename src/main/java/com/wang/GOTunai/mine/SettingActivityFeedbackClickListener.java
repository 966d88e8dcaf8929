/*
 * Forwards a click that passes ButterKnife's debouncing to the settings activity's onViewClicked,
 * which decides the action from the clicked view's id.
 */
package com.wang.GOTunai.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityFeedbackClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingActivityFeedbackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
