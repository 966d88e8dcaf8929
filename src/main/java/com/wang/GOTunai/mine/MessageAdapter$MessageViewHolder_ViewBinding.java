/*
 * Fills the holder's expandableText from the row view and throws if the view is absent or not a
 * TextView. unbind clears the field and marks the binding as used.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageAdapter$MessageViewHolder_ViewBinding<T extends MessageAdapter$MessageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.expandableText = Utils.findRequiredViewAsType(source, 2131296498, "field 'expandableText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expandableText = null;

    this.target = null;
  }
}
