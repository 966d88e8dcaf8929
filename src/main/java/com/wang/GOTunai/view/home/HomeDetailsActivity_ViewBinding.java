/*
 * Connects a details screen's layout to its owner: the constructor looks up fifteen views by id in
 * the given root, casts each to its declared widget type and stores it on the target's fields. Six
 * of those views also get a click listener that forwards to the target's single onViewClicked
 * method, and the binder keeps its own reference to each of them. Build it on the UI thread once
 * the layout exists; unbind reverses the work and may be called only once.
 */
package com.wang.GOTunai.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.OneLineLinearLayout;
import com.dm.library.widgets.element.DButton;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class HomeDetailsActivity_ViewBinding<T extends HomeDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked views on the binder itself, so unbind can still detach their listeners after
   * the target's fields are set to null.
   */
  private View mOllBandingCardBnView;

  private View ollRepaymentPlanView;

  private View tllIntentTypeView;

  private View llReadAgreementView;

  private View tvBorrowingAgreementView;

  private View btnCommitView;

  @UiThread
  public HomeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that is both stored and clickable, because the listener must go on the
    // raw view as well as the cast field.
    View view;
    // A missing id or wrong widget type throws IllegalStateException; the quoted description names
    // the field in that message.
    target.mOllBorrowingMoney = Utils.findRequiredViewAsType(source, R.id.oll_borrowing_money, "field 'mOllBorrowingMoney'", OneLineLinearLayout.class);
    target.mOllBorrowingTime = Utils.findRequiredViewAsType(source, R.id.oll_borrowing_time, "field 'mOllBorrowingTime'", OneLineLinearLayout.class);
    target.mOllReceivedMoney = Utils.findRequiredViewAsType(source, R.id.oll_received_money, "field 'mOllReceivedMoney'", OneLineLinearLayout.class);
    target.mOllBeneficiaryBn = Utils.findRequiredViewAsType(source, R.id.oll_beneficiary_bn, "field 'mOllBeneficiaryBn'", TextView.class);
    target.llBeneficiaryLayout = Utils.findRequiredViewAsType(source, R.id.ll_beneficiary_layout, "field 'llBeneficiaryLayout'", LinearLayout.class);
    // Split into a lookup and a cast, unlike the plain fields, so the untyped view stays available
    // for the listener below.
    view = Utils.findRequiredView(source, R.id.oll_banding_card_bn, "field 'mOllBandingCardBn' and method 'onViewClicked'");
    target.mOllBandingCardBn = Utils.castView(view, R.id.oll_banding_card_bn, "field 'mOllBandingCardBn'", TextView.class);
    mOllBandingCardBnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with the clicked view v, which is the only
        // thing telling the six sources apart.
        target.onViewClicked(v);
      }
    });
    target.mLlBandingCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_banding_card_layout, "field 'mLlBandingCardLayout'", LinearLayout.class);
    target.mOllRepaymentMoney = Utils.findRequiredViewAsType(source, R.id.oll_repayment_money, "field 'mOllRepaymentMoney'", OneLineLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oll_repayment_plan, "field 'ollRepaymentPlan' and method 'onViewClicked'");
    target.ollRepaymentPlan = Utils.castView(view, R.id.oll_repayment_plan, "field 'ollRepaymentPlan'", OneLineLinearLayout.class);
    ollRepaymentPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_intent_type, "field 'tll_intent_type' and method 'onViewClicked'");
    target.tll_intent_type = Utils.castView(view, R.id.tll_intent_type, "field 'tll_intent_type'", TextView.class);
    tllIntentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_read_agreement, "field 'llReadAgreement' and method 'onViewClicked'");
    target.llReadAgreement = Utils.castView(view, R.id.ll_read_agreement, "field 'llReadAgreement'", LinearLayout.class);
    llReadAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrowing_agreement, "field 'tvBorrowingAgreement' and method 'onViewClicked'");
    target.tvBorrowingAgreement = Utils.castView(view, R.id.tv_borrowing_agreement, "field 'tvBorrowingAgreement'", DTextView.class);
    tvBorrowingAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain field with no click handler; any refresh behaviour is set up by the target.
    target.refreshData = Utils.findRequiredViewAsType(source, R.id.refresh_data, "field 'refreshData'", DMSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", DButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and every field clear use the same reference.
    T target = this.target;
    // A second call finds target already null and fails here instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOllBorrowingMoney = null;
    target.mOllBorrowingTime = null;
    target.mOllReceivedMoney = null;
    target.mOllBeneficiaryBn = null;
    target.llBeneficiaryLayout = null;
    target.mOllBandingCardBn = null;
    target.mLlBandingCardLayout = null;
    target.mOllRepaymentMoney = null;
    target.ollRepaymentPlan = null;
    target.tll_intent_type = null;
    target.cbAgreement = null;
    target.llReadAgreement = null;
    target.tvBorrowingAgreement = null;
    target.refreshData = null;
    target.btnCommit = null;

    // Each anonymous listener captures target, so clearing it lets the screen be collected even if
    // a view outlives this binder.
    mOllBandingCardBnView.setOnClickListener(null);
    mOllBandingCardBnView = null;
    ollRepaymentPlanView.setOnClickListener(null);
    ollRepaymentPlanView = null;
    tllIntentTypeView.setOnClickListener(null);
    tllIntentTypeView = null;
    llReadAgreementView.setOnClickListener(null);
    llReadAgreementView = null;
    tvBorrowingAgreementView.setOnClickListener(null);
    tvBorrowingAgreementView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    // Set last so that a failure partway through leaves the binder still holding its target.
    this.target = null;
  }
}
