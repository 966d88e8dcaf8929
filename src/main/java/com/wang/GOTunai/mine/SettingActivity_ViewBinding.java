/*
 * ButterKnife binding for the settings screen. The constructor finds five required views and casts
 * each into its activity field. It also keeps a private reference to each view and attaches a
 * debounced listener that calls onViewClicked. unbind reverses this: it nulls the activity fields,
 * removes each listener, drops the kept references and clears target last.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.OneLineLinearLayout;
import com.wang.GOTunai.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These kept views let unbind detach the listeners even after the activity's own fields have
   * been nulled.
   */
  private View ollPasswordManagementView;

  private View ollHelperCenterView;

  private View ollFeedBackView;

  private View ollAboutView;

  private View btnLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each lookup: the found view is cast into the field and also saved, so
    // both point at the same instance.
    View view;
    // findRequiredView throws if the id is missing from the layout. castView throws if the view is
    // not a OneLineLinearLayout, and the description strings name the field in the message.
    target.ollPasswordManagement = Utils.castView(view = Utils.findRequiredView(source, R.id.oll_password_management, "field 'ollPasswordManagement' and method 'onViewClicked'"), R.id.oll_password_management, "field 'ollPasswordManagement'", OneLineLinearLayout.class);
    ollPasswordManagementView = view;
    // All five listeners call the same onViewClicked, which tells the controls apart by view id.
    view.setOnClickListener(new SettingActivityPasswordClickListener(this, target));
    target.ollHelperCenter = Utils.castView(view = Utils.findRequiredView(source, R.id.oll_help_center, "field 'ollHelperCenter' and method 'onViewClicked'"), R.id.oll_help_center, "field 'ollHelperCenter'", OneLineLinearLayout.class);
    ollHelperCenterView = view;
    view.setOnClickListener(new SettingActivityHelpCenterClickListener(this, target));
    target.ollFeedBack = Utils.castView(view = Utils.findRequiredView(source, R.id.oll_feed_back, "field 'ollFeedBack' and method 'onViewClicked'"), R.id.oll_feed_back, "field 'ollFeedBack'", OneLineLinearLayout.class);
    ollFeedBackView = view;
    view.setOnClickListener(new SettingActivityFeedbackClickListener(this, target));
    target.ollAbout = Utils.castView(view = Utils.findRequiredView(source, R.id.oll_about, "field 'ollAbout' and method 'onViewClicked'"), R.id.oll_about, "field 'ollAbout'", OneLineLinearLayout.class);
    ollAboutView = view;
    view.setOnClickListener(new SettingActivityAboutClickListener(this, target));
    target.btnLogout = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'"), R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new SettingActivityLogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target becomes null only at the end of a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ollPasswordManagement = null;
    target.ollHelperCenter = null;
    target.ollFeedBack = null;
    target.ollAbout = null;
    target.btnLogout = null;

    // Removing each listener drops that listener's reference to the activity from the view.
    ollPasswordManagementView.setOnClickListener(null);
    ollPasswordManagementView = null;
    ollHelperCenterView.setOnClickListener(null);
    ollHelperCenterView = null;
    ollFeedBackView.setOnClickListener(null);
    ollFeedBackView = null;
    ollAboutView.setOnClickListener(null);
    ollAboutView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
