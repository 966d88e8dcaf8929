/*
 * Debounced listener that the AddBankCardActivity binding attaches to one of the activity's views;
 * it keeps both the binding and the activity.
 */
package com.wang.GOTunai.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view unchanged; the activity's single onViewClicked handler must tell this
 * view apart from the others.
 */
class AddBankCardBankNameClickListener extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;
  final AddBankCardActivity activity;

  /**
   * Takes the binding first and the activity second, the same order as the other AddBankCard
   * listeners.
   */
  AddBankCardBankNameClickListener(AddBankCardActivity_ViewBinding binding,
      AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base drops further debounced clicks until this one has been handled.
   */
  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
