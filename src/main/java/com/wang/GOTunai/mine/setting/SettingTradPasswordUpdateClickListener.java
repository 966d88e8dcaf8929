/*
 * Debounced handler for the update control of SettingTradPasswordActivity. Like its set, Sure and
 * forget siblings, it keeps the binding and the activity in final fields and forwards each
 * accepted click, with its view, to onViewClicked.
 */
package com.wang.GOTunai.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards each click unchanged to
 * SettingTradPasswordActivity.onViewClicked; the clicked view's id selects the action.
 */
class SettingTradPasswordUpdateClickListener extends DebouncingOnClickListener {
  final SettingTradPasswordActivity_ViewBinding binding;

  final SettingTradPasswordActivity activity;

  SettingTradPasswordUpdateClickListener(final SettingTradPasswordActivity_ViewBinding binding,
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
