/*
 * Listener built by BasicInfoFragment_ViewBinding, with final fields declared after its methods.
 * It relays debounced clicks unchanged, so the fragment's handler must branch on the view id.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to BasicInfoFragment.onViewClicked. The binding is stored but
 * never used here.
 */
class BasicInfoDegreeClickListener extends DebouncingOnClickListener {
  BasicInfoDegreeClickListener(BasicInfoFragment_ViewBinding binding, BasicInfoFragment fragment) {
    this.binding = binding;
    target = fragment;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
  
  final BasicInfoFragment_ViewBinding binding;
  
  final BasicInfoFragment target;
}
