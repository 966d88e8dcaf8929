/*
 * Connects MineFragment to its layout. It finds each bound view by id and stores it in the
 * fragment's fields. It also gives nine views click listener objects built with this binding and
 * the fragment, and keeps those views so unbind can detach them. Any lookup throws, naming the
 * field or method, if its id is missing or the view has the wrong type. unbind nulls the
 * fragment's fields, removes every listener and clears target, after which a further call throws.
 */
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

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them; the last six have no
   * matching field in the fragment.
   */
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

    // Reused for each lookup that also needs a click listener.
    View view;
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'llToolBar'", LinearLayout.class);
    // The head image is both a field and a click target, so it is found once, cast, stored in both
    // places and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    headImageView = view;
    view.setOnClickListener(new MineFragmentAvatarClickListener(this, target));
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", DTextView.class);
    target.tvBorrowLines = Utils.findRequiredViewAsType(source, R.id.tv_borrow_lines, "field 'tvBorrowLines'", DTextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", DTextView.class);
    target.tvFirstApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_first_apply_amount, "field 'tvFirstApplyAmount'", DTextView.class);
    target.llTotalBorrow = Utils.findRequiredViewAsType(source, R.id.ll_total_borrow, "field 'llTotalBorrow'", OneLineLinearLayout.class);
    target.llWaitPayBack = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay_back, "field 'llWaitPayBack'", OneLineLinearLayout.class);
    target.llRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_repayment_amount, "field 'llRepaymentAmount'", OneLineLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oll_collection_feedback, "field 'ollCollectionFeedback' and method 'onViewClicked'");
    target.ollCollectionFeedback = Utils.castView(view, R.id.oll_collection_feedback, "field 'ollCollectionFeedback'", OneLineLinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new MineFragmentFeedbackClickListener(this, target));
    // content is the layout's SwipeRefreshLayout.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.loadMine = Utils.findRequiredViewAsType(source, R.id.load_mine, "field 'loadMine'", XLoadingView.class);
    view = Utils.findRequiredView(source, R.id.oll_good, "field 'ollGood' and method 'onViewClicked'");
    target.ollGood = Utils.castView(view, R.id.oll_good, "field 'ollGood'", OneLineLinearLayout.class);
    goodView = view;
    view.setOnClickListener(new MineFragmentGoodClickListener(this, target));
    // ll_my_loan and the ids after it are only click targets, so each gets a listener and a saved
    // reference but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_my_loan, "method 'onViewClicked'");
    repaymentView = view;
    view.setOnClickListener(new MineFragmentMyLoanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_data, "method 'onViewClicked'");
    myNewDataView = view;
    view.setOnClickListener(new MineFragmentMyDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bank_account, "method 'onViewClicked'");
    bankAccountView = view;
    view.setOnClickListener(new MineFragmentBankAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new MineFragmentSettingsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new MineFragmentMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_score, "method 'onViewClicked'");
    scoreDetailView = view;
    view.setOnClickListener(new MineFragmentScoreClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first, and the listeners are removed below through the saved views, which
    // is why those references were kept.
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

    // Each listener was built with this binding and the fragment; clearing it removes the view's
    // reference to that listener.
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
