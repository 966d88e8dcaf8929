/*
 * Relays debounced clicks from one bound MineFragment view to the fragment. Its only state is the
 * binding and fragment given at construction, so any change in behaviour belongs in onViewClicked.
 */
package com.wang.GOTunai.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view on unchanged; every MineFragment listener calls the same handler, so it
 * must branch on the view.
 */
class MineFragmentMyLoanClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  MineFragmentMyLoanClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The debouncing base drops further debounced clicks until this one has been handled.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
