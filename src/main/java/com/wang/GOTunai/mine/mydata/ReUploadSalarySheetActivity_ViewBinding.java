/*
 * Butter Knife binding for ReUploadSalarySheetActivity: it assigns the image and commit views to
 * the activity's fields and puts a debounced listener on three views, each of which forwards to
 * onViewClicked. The views are kept in fields so that unbind can detach the listeners and clear
 * the activity's references.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class ReUploadSalarySheetActivity_ViewBinding<T extends ReUploadSalarySheetActivity>
    implements Unbinder {
  protected T target;

  private View view2131296580;

  private View view2131296318;

  private View view2131296650;

  @UiThread public ReUploadSalarySheetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field assignment and the click binding; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view2131296580 = view;
    view.setOnClickListener(new ReUploadImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    // mBtnCommit is bound here, which is why commitAble in the activity can enable it after an
    // upload.
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new ReUploadCommitClickListener(this, target));
    // This view gets a listener but no activity field, so unbind only detaches it.
    view = Utils.findRequiredView(source, R.id.tv_select_salary_photo, "method 'onViewClicked'");
    view2131296650 = view;
    view.setOnClickListener(new ReUploadSelectPhotoClickListener(this, target));
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mBtnCommit = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}
