/*
 * Connects MessageActivity to its layout by id. It stores the list, the refresh layout and the
 * right-hand text view in the activity's fields and hooks a MessageActivityClickListener to the
 * text view. If a view is missing, the lookup throws with the field name in the message. unbind
 * reverses all of this.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.element.DTextView;
import com.dm.library.widgets.swipemenulv.SwipeMenuListView;
import com.wang.GOTunai.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tvRightView;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.messageListView = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'messageListView'", SwipeMenuListView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'swipeRefreshView'", DMSwipeRefreshLayout.class);
    // Found once and cast, because the same view serves as both a field and a click target.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", DTextView.class);
    tvRightView = view;
    view.setOnClickListener(new MessageActivityClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageListView = null;
    target.swipeRefreshView = null;
    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
