/*
 * ButterKnife binding for the notice screen: the constructor finds three required text views in
 * the source view and stores them in the activity's fields. unbind clears those fields once.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // DTextView, and the description string names the field in the message.
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", DTextView.class);
    target.tvNoticeContext = Utils.findRequiredViewAsType(source, R.id.tv_notice_context, "field 'tvNoticeContext'", DTextView.class);
    target.tvNoticeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_update_time, "field 'tvNoticeUpdateTime'", DTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null only at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoticeTitle = null;
    target.tvNoticeContext = null;
    target.tvNoticeUpdateTime = null;

    this.target = null;
  }
}
