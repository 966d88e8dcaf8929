/*
 * Error consumer for loan requests: an API error puts the activity's list adapter into the no-more
 * state, then shows the error message in a single-button alert whose confirm callback does
 * nothing.
 */
package com.wang.GOTunai.mine;

import android.content.Context;

import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.retrofit.ApiException;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.view.base.BaseRecyclerAdapter;

class MyLoanErrorHandler extends ErrorConsumer {
  final MyLoanActivity activity;

  MyLoanErrorHandler(MyLoanActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException exception) {
    // The adapter is reached through the activity's field, so that field must be set before any
    // error arrives.
    this.activity.adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
    this.activity.showAlertDialog(exception.getMessage(), this.activity.getString(R.string.SUBMIT), new MyLoanErrorDialogListener(this));
  }
}
