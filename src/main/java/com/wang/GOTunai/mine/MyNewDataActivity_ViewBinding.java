/*
 * Connects a MyNewDataActivity to its four step-indicator images and four step texts. The
 * constructor looks each one up by id under the given root view and stores it, cast, in the
 * activity's field. unbind sets them all back to null, and unbinding a second time fails.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class MyNewDataActivity_ViewBinding<T extends MyNewDataActivity> implements Unbinder {
  /**
   * Non-null until unbind, which uses its null value to detect a repeated call.
   */
  protected T target;

  @UiThread
  public MyNewDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when an id is missing under source, or when the view is not the ImageView or TextView
    // requested, naming the field in the message.
    target.mImgIdentityPoint = Utils.findRequiredViewAsType(source, R.id.img_identity_point, "field 'mImgIdentityPoint'", ImageView.class);
    target.mImgContractPoint = Utils.findRequiredViewAsType(source, R.id.img_contract_point, "field 'mImgContractPoint'", ImageView.class);
    target.mImgBasicPoint = Utils.findRequiredViewAsType(source, R.id.img_basic_point, "field 'mImgBasicPoint'", ImageView.class);
    target.mImgWorkPoint = Utils.findRequiredViewAsType(source, R.id.img_work_point, "field 'mImgWorkPoint'", ImageView.class);
    target.mTvIdentityText = Utils.findRequiredViewAsType(source, R.id.tv_identity_text, "field 'mTvIdentityText'", TextView.class);
    target.mTvContractText = Utils.findRequiredViewAsType(source, R.id.tv_contract_text, "field 'mTvContractText'", TextView.class);
    target.mTvBasicText = Utils.findRequiredViewAsType(source, R.id.tv_basic_text, "field 'mTvBasicText'", TextView.class);
    target.mTvWorkText = Utils.findRequiredViewAsType(source, R.id.tv_work_text, "field 'mTvWorkText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIdentityPoint = null;
    target.mImgContractPoint = null;
    target.mImgBasicPoint = null;
    target.mImgWorkPoint = null;
    target.mTvIdentityText = null;
    target.mTvContractText = null;
    target.mTvBasicText = null;
    target.mTvWorkText = null;

    this.target = null;
  }
}
