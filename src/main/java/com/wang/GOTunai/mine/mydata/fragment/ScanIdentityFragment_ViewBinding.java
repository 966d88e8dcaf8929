/*
 * Finds the identity layout's views under a root view, stores them in the fragment's
 * package-visible fields and wires the two clickable ones. unbind reverses all of this. The
 * constructor needs a root that holds every bound id, and unbind may run only once per binding.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

/**
 * Binds the identity layout: the KTP photo and the commit button go to onViewClicked.
 */
public class ScanIdentityFragment_ViewBinding<T extends ScanIdentityFragment> implements Unbinder {
  protected T target;

  private View viewKtpPhoto;

  private View viewCommit;

  @UiThread
  public ScanIdentityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and this description goes into the message to
    // name the field and method.
    View view = Utils.findRequiredView(source, R.id.iv_ktp_photo, "field 'ivKtpPhoto' and method 'onViewClicked'");
    target.ivKtpPhoto = Utils.castView(view, R.id.iv_ktp_photo, "field 'ivKtpPhoto'", ImageView.class);
    // The raw view is kept so unbind can still remove its listener after the fragment's field is
    // cleared.
    viewKtpPhoto = view;
    view.setOnClickListener(new ScanIdentityFragmentKtpPhotoClickListener(this, target));
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new ScanIdentityFragmentCommitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivKtpPhoto = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btnCommit = null;

    // Clearing the listeners stops the views from holding the fragment through them after
    // unbinding.
    viewKtpPhoto.setOnClickListener(null);
    viewKtpPhoto = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
