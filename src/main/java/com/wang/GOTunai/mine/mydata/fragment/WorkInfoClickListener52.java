/*
 * Debounced click forwarder: doClick calls onViewClicked on the WorkInfoFragment given to the
 * constructor, which also stores a WorkInfoFragment_ViewBinding that this class never reads.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkInfoClickListener52 extends DebouncingOnClickListener {
  WorkInfoClickListener52(WorkInfoFragment_ViewBinding binding, WorkInfoFragment fragment) {
    this.binding = binding;
    target = fragment;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
  
  final WorkInfoFragment_ViewBinding binding;
  
  final WorkInfoFragment target;
}
