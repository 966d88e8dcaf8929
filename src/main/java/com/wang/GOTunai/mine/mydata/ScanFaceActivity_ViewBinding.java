/*
 * Butter Knife binding for ScanFaceActivity. The constructor looks up the back and scan views and
 * attaches a debounced listener to each; unbind detaches both and drops every reference.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class ScanFaceActivity_ViewBinding<T extends ScanFaceActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewScan;

  @UiThread public ScanFaceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the member that
    // needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_scan_face_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ScanFaceBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_scan_face, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new ScanFaceStartClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    this.target = null;
  }
}
