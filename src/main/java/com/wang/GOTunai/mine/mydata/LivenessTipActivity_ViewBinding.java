/*
 * Butter Knife binding that attaches click listeners to the start and back views of
 * LivenessTipActivity, both of which forward to onViewClicked. It keeps the views so that unbind
 * can detach the listeners and drop the target.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class LivenessTipActivity_ViewBinding<T extends LivenessTipActivity> implements Unbinder {
  protected T target;

  /**
   * This view is kept only so that unbind can remove its listener.
   */
  private View view2131296325;

  private View view2131297085;

  @UiThread public LivenessTipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_bg_start, "method 'onViewClicked'");
    view2131296325 = view;
    view.setOnClickListener(new LivenessTipStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297085 = view;
    view.setOnClickListener(new LivenessTipBackClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners keeps clicks from reaching a target that has already been released.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;

    this.target = null;
  }
}
