/*
 * Connects a MyLoanHolder to the nine views of one loan row. The constructor looks up each view by
 * id in the row and stores it, cast to its type, in the matching holder field, and unbind clears
 * them all. The binding must be built before the holder's fields are used, and it can be unbound
 * only once.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.OneLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class MyLoanAdapter$MyLoanHolder_ViewBinding<T extends MyLoanAdapter.MyLoanHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MyLoanAdapter$MyLoanHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message: findRequiredViewAsType throws if
    // the id is missing from the row or the view has a different type.
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", DTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", DTextView.class);
    target.ollResalePriceAsk = Utils.findRequiredViewAsType(source, R.id.oll_resale_price_ask, "field 'ollResalePriceAsk'", OneLineLinearLayout.class);
    target.ollRepayment = Utils.findRequiredViewAsType(source, R.id.oll_repayment, "field 'ollRepayment'", OneLineLinearLayout.class);
    target.ollDeadline = Utils.findRequiredViewAsType(source, R.id.oll_deadline, "field 'ollDeadline'", OneLineLinearLayout.class);
    target.ollLine = Utils.findRequiredViewAsType(source, R.id.oll_line, "field 'ollLine'", OneLineLinearLayout.class);
    target.tvTime01 = Utils.findRequiredViewAsType(source, R.id.tv_time01, "field 'tvTime01'", DTextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", DTextView.class);
    target.imgLunas = Utils.findRequiredViewAsType(source, R.id.img_lunas, "field 'imgLunas'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProjectNum = null;
    target.tvStatus = null;
    target.ollResalePriceAsk = null;
    target.ollRepayment = null;
    target.ollDeadline = null;
    target.ollLine = null;
    target.tvTime01 = null;
    target.tvAgreement = null;
    target.imgLunas = null;

    this.target = null;
  }
}
