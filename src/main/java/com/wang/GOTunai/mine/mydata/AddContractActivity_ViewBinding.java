/*
 * Fills AddContractActivity's view fields from a view tree by id and type. It also routes the
 * submit button's clicks to onViewClicked through AddContractClickListener. unbind clears every
 * field, detaches the click listener and throws if called a second time.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.wang.GOTunai.R;

public class AddContractActivity_ViewBinding<T extends AddContractActivity> implements Unbinder {
  protected T target;

  /**
   * The submit button, kept here so unbind can remove its listener after the activity's field has
   * been cleared.
   */
  private View commitView;

  @UiThread
  public AddContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tllName = Utils.findRequiredViewAsType(source, R.id.tllName, "field 'tllName'", TwoLineEditLinearLayout.class);
    target.tllPhone = Utils.findRequiredViewAsType(source, R.id.tllPhone, "field 'tllPhone'", TwoLineEditLinearLayout.class);
    target.tllAddress = Utils.findRequiredViewAsType(source, R.id.tllAddress, "field 'tllAddress'", TwoLineEditLinearLayout.class);
    target.tllRelationship = Utils.findRequiredViewAsType(source, R.id.tllRelationship, "field 'tllRelationship'", TwoLineLinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The submit button is both a field and the click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btnCommitContract, "field 'btnCommitContract' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the quoted field name
    // otherwise.
    target.btnCommitContract = Utils.castView(view, R.id.btnCommitContract, "field 'btnCommitContract'", TextView.class);
    commitView = view;
    view.setOnClickListener(new AddContractClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tllName = null;
    target.tllPhone = null;
    target.tllAddress = null;
    target.tllRelationship = null;
    target.llContent = null;
    target.btnCommitContract = null;

    // Detaching the listener releases its hold on the activity.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
