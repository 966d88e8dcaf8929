/*
 * Assigns CompanyListActivity's search box and list from a view tree, and forwards search-button
 * clicks to onViewClicked through CompanyListClickListener. unbind reverses this and can run only
 * once.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class CompanyListActivity_ViewBinding<T extends CompanyListActivity> implements Unbinder {
  protected T target;

  /**
   * The search button, kept only so unbind can detach its listener.
   */
  private View searchView;

  @UiThread
  public CompanyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.recyclerCompanyName = Utils.findRequiredViewAsType(source, R.id.recyclerCompanyName, "field 'recyclerCompanyName'", RecyclerView.class);
    // The button has no field in the activity, so it is looked up without a type check.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new CompanyListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.recyclerCompanyName = null;

    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
