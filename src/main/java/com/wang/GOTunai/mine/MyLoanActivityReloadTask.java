/*
 * Runnable that calls the loan activity's show first and then its onRefreshing.
 */
package com.wang.GOTunai.mine;

class MyLoanActivityReloadTask implements Runnable {
  final MyLoanActivity activity;

  MyLoanActivityReloadTask(MyLoanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.show();
    this.activity.onRefreshing();
  }
}
