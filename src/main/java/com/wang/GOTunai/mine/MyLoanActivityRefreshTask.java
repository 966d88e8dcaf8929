/*
 * Runnable that calls show on the loan activity and then onRefreshing, in that order.
 */
package com.wang.GOTunai.mine;

class MyLoanActivityRefreshTask implements Runnable {
  final MyLoanActivity activity;

  MyLoanActivityRefreshTask(MyLoanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.show();
    this.activity.onRefreshing();
  }
}
