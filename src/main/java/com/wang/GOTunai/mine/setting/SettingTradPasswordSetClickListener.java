/*
 * Debounced Butter Knife handler for the set control of SettingTradPasswordActivity. The
 * constructor stores the given target as the activity, and every click DebouncingOnClickListener
 * lets through reaches that activity's onViewClicked with the clicked view.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click listener that hands every debounced click to the activity's onViewClicked,
 * which picks the action by view id.
 */
class SettingTradPasswordSetClickListener extends DebouncingOnClickListener {
  final SettingTradPasswordActivity_ViewBinding binding;

  final SettingTradPasswordActivity activity;

  SettingTradPasswordSetClickListener(final SettingTradPasswordActivity_ViewBinding binding,
      final SettingTradPasswordActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The same handler serves every bound view, so the action depends on view.getId().
    activity.onViewClicked(view);
  }
}
