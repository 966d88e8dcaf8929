/*
 * Wires the MyDataNewFragment layout to the fragment's fields and its click handler. The
 * constructor looks up each view by id and casts it into the matching field; for the six clickable
 * views it also installs a debouncing listener that forwards to onViewClicked. unbind reverses
 * this: it nulls every field, detaches each listener it kept a reference to, and drops the target,
 * so a second unbind throws. The fragment holds this object as its Unbinder from onRootViewCreate
 * until onDetach.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

/**
 * The type parameter lets a subclass of the fragment be bound by the same code.
 */
public class MyDataNewFragment_ViewBinding<T extends MyDataNewFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the target's
   * fields have been nulled.
   */
  private View viewAuthentication;

  private View viewLayIdentityBack;

  private View viewLayContractBack;

  private View viewLayBasicBack;

  private View viewLayWorkBack;

  private View viewReUploadSalarySheet;

  /**
   * Every lookup is required: a missing id or a wrong view type throws at bind time, and the
   * quoted field or method name appears in the message.
   */
  @UiThread
  public MyDataNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refreshData = Utils.findRequiredViewAsType(source, R.id.refresh_data, "field 'refreshData'", DMSwipeRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", DTextView.class);
    target.mIdentity = Utils.findRequiredViewAsType(source, R.id.m_identity, "field 'mIdentity'", DTextView.class);
    target.mContract = Utils.findRequiredViewAsType(source, R.id.m_contract, "field 'mContract'", DTextView.class);
    target.mBasic = Utils.findRequiredViewAsType(source, R.id.m_basic, "field 'mBasic'", DTextView.class);
    target.mWork = Utils.findRequiredViewAsType(source, R.id.m_work, "field 'mWork'", DTextView.class);
    // A clickable view is found once as a plain View, then cast into the field and reused for the
    // listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.m_authentication, "field 'mAuthentication' and method 'onViewClicked'");
    target.mAuthentication = Utils.castView(view, R.id.m_authentication, "field 'mAuthentication'", Button.class);
    viewAuthentication = view;
    // ButterKnife's DebouncingOnClickListener drops extra clicks posted before the first one is
    // handled, then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.RlPass = Utils.findRequiredViewAsType(source, R.id.Rl_pass, "field 'RlPass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.m_lay_identity_back, "field 'mLayIdentityBack' and method 'onViewClicked'");
    target.mLayIdentityBack = Utils.castView(view, R.id.m_lay_identity_back, "field 'mLayIdentityBack'", RelativeLayout.class);
    viewLayIdentityBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lay_contract_back, "field 'mLayContractBack' and method 'onViewClicked'");
    target.mLayContractBack = Utils.castView(view, R.id.m_lay_contract_back, "field 'mLayContractBack'", RelativeLayout.class);
    viewLayContractBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lay_basic_back, "field 'mLayBasicBack' and method 'onViewClicked'");
    target.mLayBasicBack = Utils.castView(view, R.id.m_lay_basic_back, "field 'mLayBasicBack'", RelativeLayout.class);
    viewLayBasicBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lay_work_back, "field 'mLayWorkBack' and method 'onViewClicked'");
    target.mLayWorkBack = Utils.castView(view, R.id.m_lay_work_back, "field 'mLayWorkBack'", RelativeLayout.class);
    viewLayWorkBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlNotPass = Utils.findRequiredViewAsType(source, R.id.m_rl_not_pass, "field 'mRlNotPass'", RelativeLayout.class);
    target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.m_tv_check_time, "field 'mTvCheckTime'", TextView.class);
    target.mRlAudit = Utils.findRequiredViewAsType(source, R.id.m_rl_audit, "field 'mRlAudit'", RelativeLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // The salary-sheet view has no field, only the click handler, so unbind has nothing to null on
    // the target for it.
    view = Utils.findRequiredView(source, R.id.m_re_upload_salary_sheet, "method 'onViewClicked'");
    viewReUploadSalarySheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The null check at the top makes a second call fail instead of touching stale views, because
   * this.target is cleared last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshData = null;
    target.mTitle = null;
    target.mIdentity = null;
    target.mContract = null;
    target.mBasic = null;
    target.mWork = null;
    target.mAuthentication = null;
    target.RlPass = null;
    target.mLayIdentityBack = null;
    target.mLayContractBack = null;
    target.mLayBasicBack = null;
    target.mLayWorkBack = null;
    target.mRlNotPass = null;
    target.mTvCheckTime = null;
    target.mRlAudit = null;
    target.convenientBanner = null;

    // The stored view references are what allow listeners to be detached after the target's fields
    // are already null.
    viewAuthentication.setOnClickListener(null);
    viewAuthentication = null;
    viewLayIdentityBack.setOnClickListener(null);
    viewLayIdentityBack = null;
    viewLayContractBack.setOnClickListener(null);
    viewLayContractBack = null;
    viewLayBasicBack.setOnClickListener(null);
    viewLayBasicBack = null;
    viewLayWorkBack.setOnClickListener(null);
    viewLayWorkBack = null;
    viewReUploadSalarySheet.setOnClickListener(null);
    viewReUploadSalarySheet = null;

    this.target = null;
  }
}
