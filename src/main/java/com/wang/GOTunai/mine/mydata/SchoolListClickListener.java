/*
 * Debounced click listener bound by SchoolListActivity_ViewBinding that calls the activity's
 * no-argument onViewClicked; neither the clicked view nor the binding is used.
 */
package com.wang.GOTunai.mine.mydata;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolListClickListener extends DebouncingOnClickListener {
  final SchoolListActivity_ViewBinding binding;

  final SchoolListActivity activity;

  SchoolListClickListener(SchoolListActivity_ViewBinding binding, SchoolListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
