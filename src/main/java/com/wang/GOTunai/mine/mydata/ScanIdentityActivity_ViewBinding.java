/*
 * Butter Knife binding for ScanIdentityActivity. The constructor fills the activity's photo and
 * text fields from the source view and puts a debounced listener on the photo and on btn_commit;
 * unbind reverses all of this once.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class ScanIdentityActivity_ViewBinding<T extends ScanIdentityActivity> implements Unbinder {
  protected T target;

  private View viewKtpPhoto;

  private View viewCommit;

  @UiThread public ScanIdentityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The photo view is both a field and a click target, so one lookup serves both; castView
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_ktp_photo, "field 'ivKtpPhoto' and method 'onViewClicked'");
    target.ivKtpPhoto = Utils.castView(view, R.id.iv_ktp_photo, "field 'ivKtpPhoto'", ImageView.class);
    viewKtpPhoto = view;
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // view still refers to the photo here, because the two text fields were looked up without
    // reassigning it.
    view.setOnClickListener(new ScanIdentityKtpPhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new ScanIdentityCommitClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivKtpPhoto = null;
    target.etRealName = null;
    target.etIdCard = null;
    viewKtpPhoto.setOnClickListener(null);
    viewKtpPhoto = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    this.target = null;
  }
}
