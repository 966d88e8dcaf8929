/*
 * Attaches its own click listener to each of five ShopingHomeActivity views and keeps each view so
 * that unbind can detach that listener again. No activity fields are set, because the activity
 * declares no bound views. Every view is looked up as required, so a layout missing any of the
 * five ids fails at construction. unbind clears the listeners and view references first, nulls
 * target last, and throws if it is called a second time.
 */
package com.wang.GOTunai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopingHomeActivity_ViewBinding<T extends ShopingHomeActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only for unbind and are never handed to the activity.
   */
  private View viewPhone;
  private View viewMale;
  private View viewFemale;
  private View viewUseApp;
  private View viewHome;

  @UiThread
  public ShopingHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each id gets its own listener object, but all five share the one onViewClicked handler,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new ShopingHomePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_male, "method 'onViewClicked'");
    viewMale = view;
    view.setOnClickListener(new ShopingHomeMaleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_female, "method 'onViewClicked'");
    viewFemale = view;
    view.setOnClickListener(new ShopingHomeFemaleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_use_app, "method 'onViewClicked'");
    viewUseApp = view;
    view.setOnClickListener(new ShopingHomeUseAppClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new ShopingHomeHomeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting null removes each listener so the views no longer hold this binding or the activity
    // after unbind.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewMale.setOnClickListener(null);
    viewMale = null;
    viewFemale.setOnClickListener(null);
    viewFemale = null;
    viewUseApp.setOnClickListener(null);
    viewUseApp = null;
    viewHome.setOnClickListener(null);
    viewHome = null;

    this.target = null;
  }
}
