package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.CircleImageView;
import com.dm.library.widgets.OneLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.widgets.loadview.XLoadingView;

/**
 * Finds MineFragment's views and wires its click listeners. Each clickable view is kept here so
 * unbind can detach its listener.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View headImageView;

  private View feedbackView;

  private View goodView;

  private View repaymentView;

  private View myNewDataView;

  private View bankAccountView;

  private View settingView;

  private View messageView;

  private View scoreDetailView;

  @UiThread
  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTvRank = Utils.findRequiredViewAsType(source, 2131297070, "field 'mTvRank'", TextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, 2131296652, "field 'llToolBar'", LinearLayout.class);
    // Views that are both a field and a click target are found once and then cast, so the field
    // and the listener share one instance.
    view = Utils.findRequiredView(source, 2131296577, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, 2131296577, "field 'ivHeadImg'", CircleImageView.class);
    headImageView = view;
    view.setOnClickListener(new MineFragmentAvatarClickListener(this, target));
    target.tvUserName = Utils.findRequiredViewAsType(source, 2131297099, "field 'tvUserName'", DTextView.class);
    target.tvBorrowLines = Utils.findRequiredViewAsType(source, 2131296971, "field 'tvBorrowLines'", DTextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, 2131297084, "field 'tvScore'", DTextView.class);
    target.tvFirstApplyAmount = Utils.findRequiredViewAsType(source, 2131297004, "field 'tvFirstApplyAmount'", DTextView.class);
    target.llTotalBorrow = Utils.findRequiredViewAsType(source, 2131296653, "field 'llTotalBorrow'", OneLineLinearLayout.class);
    target.llWaitPayBack = Utils.findRequiredViewAsType(source, 2131296656, "field 'llWaitPayBack'", OneLineLinearLayout.class);
    target.llRepaymentAmount = Utils.findRequiredViewAsType(source, 2131296648, "field 'llRepaymentAmount'", OneLineLinearLayout.class);
    view = Utils.findRequiredView(source, 2131296722, "field 'ollCollectionFeedback' and method 'onViewClicked'");
    target.ollCollectionFeedback = Utils.castView(view, 2131296722, "field 'ollCollectionFeedback'", OneLineLinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new MineFragmentFeedbackClickListener(this, target));
    // content is the layout's SwipeRefreshLayout.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.loadMine = Utils.findRequiredViewAsType(source, 2131296658, "field 'loadMine'", XLoadingView.class);
    view = Utils.findRequiredView(source, 2131296729, "field 'ollGood' and method 'onViewClicked'");
    target.ollGood = Utils.castView(view, 2131296729, "field 'ollGood'", OneLineLinearLayout.class);
    goodView = view;
    view.setOnClickListener(new MineFragmentGoodClickListener(this, target));
    // Views bound only for clicks have no field in the fragment; the reference kept here is the
    // only one.
    view = Utils.findRequiredView(source, 2131296640, "method 'onViewClicked'");
    repaymentView = view;
    view.setOnClickListener(new MineFragmentMyLoanClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296639, "method 'onViewClicked'");
    myNewDataView = view;
    view.setOnClickListener(new MineFragmentMyDataClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296626, "method 'onViewClicked'");
    bankAccountView = view;
    view.setOnClickListener(new MineFragmentBankAccountClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296967, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new MineFragmentSettingsClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297082, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new MineFragmentMessageClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296637, "method 'onViewClicked'");
    scoreDetailView = view;
    view.setOnClickListener(new MineFragmentScoreClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRank = null;
    target.llToolBar = null;
    target.ivHeadImg = null;
    target.tvUserName = null;
    target.tvBorrowLines = null;
    target.tvScore = null;
    target.tvFirstApplyAmount = null;
    target.llTotalBorrow = null;
    target.llWaitPayBack = null;
    target.llRepaymentAmount = null;
    target.ollCollectionFeedback = null;
    target.content = null;
    target.loadMine = null;
    target.ollGood = null;

    // Listeners are detached so the views no longer refer back to the fragment.
    headImageView.setOnClickListener(null);
    headImageView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    repaymentView.setOnClickListener(null);
    repaymentView = null;
    myNewDataView.setOnClickListener(null);
    myNewDataView = null;
    bankAccountView.setOnClickListener(null);
    bankAccountView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    scoreDetailView.setOnClickListener(null);
    scoreDetailView = null;

    this.target = null;
  }
}
