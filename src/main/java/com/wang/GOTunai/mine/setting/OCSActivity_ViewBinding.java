/*
 * Connects OCSActivity to its layout. The list, input, button, user bubble and the two rows are
 * looked up in source and stored in the activity's fields. The commit button receives an
 * OcsActivityClickListener built from this binding and the target. unbind clears those fields,
 * detaches the listener and drops the target; calling it twice throws IllegalStateException.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class OCSActivity_ViewBinding<T extends OCSActivity> implements Unbinder {
  protected T target;

  private View commitView;

  @UiThread
  public OCSActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerOcsInfo = Utils.findRequiredViewAsType(source, R.id.recycler_ocs_info, "field 'mRecyclerOcsInfo'", RecyclerView.class);
    target.mEtInputFeedback = Utils.findRequiredViewAsType(source, R.id.et_input_feedback, "field 'mEtInputFeedback'", EditText.class);
    View view;
    // The commit button is found once, so the same view fills mBtnCommit and is kept in commitView
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new OcsActivityClickListener(this, target));
    // Each required lookup throws if its id is missing from source or has another type, naming the
    // field.
    target.mDtvUser = Utils.findRequiredViewAsType(source, R.id.dtv_user, "field 'mDtvUser'", DTextView.class);
    target.mLlOcsClient = Utils.findRequiredViewAsType(source, R.id.ll_ocs_client, "field 'mLlOcsClient'", LinearLayout.class);
    target.mLlOcsServiceReply = Utils.findRequiredViewAsType(source, R.id.ll_ocs_service_reply, "field 'mLlOcsServiceReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerOcsInfo = null;
    target.mEtInputFeedback = null;
    target.mBtnCommit = null;
    target.mDtvUser = null;
    target.mLlOcsClient = null;
    target.mLlOcsServiceReply = null;

    // The listener is removed before the reference goes, so the button stops holding the binding
    // and the target.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
