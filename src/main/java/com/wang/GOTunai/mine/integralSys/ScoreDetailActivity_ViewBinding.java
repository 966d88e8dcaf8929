/*
 * Connects ScoreDetailActivity's annotated fields to views found in a given view tree, and routes
 * clicks on the rule text to onViewClicked. The constructor looks up each view by id and type.
 * unbind nulls those fields, detaches the listener and may run only once.
 */
package com.wang.GOTunai.mine.integralSys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.CircleImageView;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class ScoreDetailActivity_ViewBinding<T extends ScoreDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ruleView;

  @UiThread
  public ScoreDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'mRvDetail'", RecyclerView.class);
    target.mIvHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'mIvHeadImg'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", DTextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'mTvRank'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'mTvScore'", DTextView.class);
    // The rule view has no field in the activity and is needed only for its click, so no type
    // check is done.
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new ScoreDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvDetail = null;
    target.mIvHeadImg = null;
    target.mTvUserName = null;
    target.mTvRank = null;
    target.mTvScore = null;

    // Removing the listener drops its reference to the activity.
    ruleView.setOnClickListener(null);
    ruleView = null;

    this.target = null;
  }
}
