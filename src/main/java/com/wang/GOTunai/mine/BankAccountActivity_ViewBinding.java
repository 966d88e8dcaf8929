/*
 * Binds the bank-account screen's views to a BankAccountActivity and wires up its click handlers.
 * The constructor looks up each view by id and fails on any required view the layout lacks. It
 * stores the typed views on the target's fields and keeps the clickable ones here so that unbind
 * can detach them. The two account icons send clicks to target.onViewClicked(v), while the unbind
 * text and the back button get their own listener classes built from this binding and the target.
 * unbind must run once, after the views are no longer used; a second call throws.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class BankAccountActivity_ViewBinding<T extends BankAccountActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  protected T target;

  private View unbindView;

  private View backView;

  private View paybackBankAccountView;

  private View receiptBankAccountView;

  /**
   * Must run on the UI thread before the target reads any bound field; a findRequired call throws
   * IllegalStateException naming the field when its id is missing from source.
   */
  @UiThread
  public BankAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPaybackBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_payback_bank_account, "field 'tvPaybackBankAccount'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_payback_bank_account, "field 'ivPaybackBankAccount' and method 'onViewClicked'");
    target.ivPaybackBankAccount = Utils.castView(view, R.id.iv_payback_bank_account, "field 'ivPaybackBankAccount'", ImageView.class);
    paybackBankAccountView = view;
    // A debounced listener drops a click that arrives while another debounced click is still being
    // dispatched in the same frame, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiptBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bank_account, "field 'tvReceiptBankAccount'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_receipt_bank_account, "field 'ivReceiptBankAccount' and method 'onViewClicked'");
    target.ivReceiptBankAccount = Utils.castView(view, R.id.iv_receipt_bank_account, "field 'ivReceiptBankAccount'", ImageView.class);
    receiptBankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPayback = Utils.findRequiredViewAsType(source, R.id.iv_payback, "field 'ivPayback'", ImageView.class);
    target.ivReceice = Utils.findRequiredViewAsType(source, R.id.iv_receice, "field 'ivReceice'", ImageView.class);
    // The unbind and back views get click handlers only, no field on the target, so their views
    // are kept here alone.
    view = Utils.findRequiredView(source, R.id.tv_unbind_bank_account, "method 'onViewClicked'");
    unbindView = view;
    view.setOnClickListener(new BankAccountUnbindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BankAccountBackClickListener(this, target));
  }

  /**
   * Nulls the target's fields and removes every listener set in the constructor, so the views no
   * longer reference the activity. The target is cleared last, which makes a repeat call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvPaybackBankAccount = null;
    target.ivPaybackBankAccount = null;
    target.tvReceiptBankAccount = null;
    target.ivReceiptBankAccount = null;
    target.ivPayback = null;
    target.ivReceice = null;

    paybackBankAccountView.setOnClickListener(null);
    paybackBankAccountView = null;
    receiptBankAccountView.setOnClickListener(null);
    receiptBankAccountView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
