/*
 * Copies SchoolListActivity's views from the inflated layout into its fields and routes clicks on
 * the back view to a SchoolListClickListener. unbind reverses both and throws if it is called a
 * second time.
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

public class SchoolListActivity_ViewBinding<T extends SchoolListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131296318;

  @UiThread
  public SchoolListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id or the view has another type, this throws an error that names
    // the field.
    target.recyclerSchoolName = Utils.findRequiredViewAsType(source, R.id.recycler_school_name, "field 'recyclerSchoolName'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_school_back, "method 'onViewClicked'");
    view2131296318 = view;
    view.setOnClickListener(new SchoolListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerSchoolName = null;
    target.etSearch = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;

    this.target = null;
  }
}
