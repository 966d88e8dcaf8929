/*
 * Plain click listener with no debouncing: every tap calls the loan activity's onRefreshing.
 */
package com.wang.GOTunai.mine;

import android.view.View;

class MyLoanActivityRefreshClickListener implements View.OnClickListener {
  final MyLoanActivity activity;

  MyLoanActivityRefreshClickListener(MyLoanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    this.activity.onRefreshing();
  }
}
