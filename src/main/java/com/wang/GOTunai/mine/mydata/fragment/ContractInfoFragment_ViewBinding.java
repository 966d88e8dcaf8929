/*
 * Binds a ContractInfoFragment to its layout. The constructor looks up each required child of the
 * given root view, casts it and stores it in the fragment's fields. It also hooks seven clickable
 * views to the fragment's single onViewClicked handler through debounced listeners. unbind
 * reverses this: it clears the fragment's view fields, removes each listener and drops its own
 * references. It must run at most once, after the constructor.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DEditText;
import com.wang.GOTunai.R;

public class ContractInfoFragment_ViewBinding<T extends ContractInfoFragment> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks this binding as already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clicked view so unbind can remove its listener; for the
   * three select views these fields are the only references kept.
   */
  private View view2131296318;

  private View view2131296589;

  private View view2131296574;

  private View view2131296563;

  private View view2131296590;

  private View view2131296575;

  private View view2131296564;

  @UiThread
  public ContractInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error. So a layout missing any of these views fails here rather than later
    // with a null.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296318 = view;
    // The library's debouncing listener ignores a click that arrives before the previous one has
    // finished being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method, so the fragment must tell the
        // clicks apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another type
    // throws with the field name in the message.
    target.mTvRelativePhone = Utils.findRequiredViewAsType(source, R.id.tv_relative_phone, "field 'mTvRelativePhone'", DEditText.class);
    target.mTvFriendPhone = Utils.findRequiredViewAsType(source, R.id.tv_friend_phone, "field 'mTvFriendPhone'", DEditText.class);
    target.mTvColleaguePhone = Utils.findRequiredViewAsType(source, R.id.tv_colleague_phone, "field 'mTvColleaguePhone'", DEditText.class);
    target.mTvRelativeName = Utils.findRequiredViewAsType(source, R.id.tv_relative_name, "field 'mTvRelativeName'", DEditText.class);
    target.mTvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'mTvFriendName'", DEditText.class);
    target.mTvColleagueName = Utils.findRequiredViewAsType(source, R.id.tv_colleague_name, "field 'mTvColleagueName'", DEditText.class);
    view = Utils.findRequiredView(source, R.id.miv_relative_add, "field 'mivRelativeAdd' and method 'onViewClicked'");
    target.mivRelativeAdd = Utils.castView(view, R.id.miv_relative_add, "field 'mivRelativeAdd'", ImageView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_friend_add, "field 'mivFriendAdd' and method 'onViewClicked'");
    target.mivFriendAdd = Utils.castView(view, R.id.miv_friend_add, "field 'mivFriendAdd'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_colleague_add, "field 'mivColleagueAdd' and method 'onViewClicked'");
    target.mivColleagueAdd = Utils.castView(view, R.id.miv_colleague_add, "field 'mivColleagueAdd'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRelativeName2 = Utils.findRequiredViewAsType(source, R.id.tv_relative_name2, "field 'mTvRelativeName2'", DEditText.class);
    target.mTvRelativePhone2 = Utils.findRequiredViewAsType(source, R.id.tv_relative_phone2, "field 'mTvRelativePhone2'", DEditText.class);
    target.mTvFriendName2 = Utils.findRequiredViewAsType(source, R.id.tv_friend_name2, "field 'mTvFriendName2'", DEditText.class);
    target.mTvFriendPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_friend_phone2, "field 'mTvFriendPhone2'", DEditText.class);
    target.mTvColleagueName2 = Utils.findRequiredViewAsType(source, R.id.tv_colleague_name2, "field 'mTvColleagueName2'", DEditText.class);
    target.mTvColleaguePhone2 = Utils.findRequiredViewAsType(source, R.id.tv_colleague_phone2, "field 'mTvColleaguePhone2'", DEditText.class);
    // The select views are bound only for clicks and get no fragment field, so nothing but
    // view2131296590 and its two siblings below keeps hold of them.
    view = Utils.findRequiredView(source, R.id.miv_relative_select, "method 'onViewClicked'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_friend_select, "method 'onViewClicked'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_colleague_select, "method 'onViewClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the fragment's view fields are null, so any fragment code that reads
    // them must run before unbind.
    target.btnCommit = null;
    target.mTvRelativePhone = null;
    target.mTvFriendPhone = null;
    target.mTvColleaguePhone = null;
    target.mTvRelativeName = null;
    target.mTvFriendName = null;
    target.mTvColleagueName = null;
    target.mivRelativeAdd = null;
    target.mivFriendAdd = null;
    target.mivColleagueAdd = null;
    target.mTvRelativeName2 = null;
    target.mTvRelativePhone2 = null;
    target.mTvFriendName2 = null;
    target.mTvFriendPhone2 = null;
    target.mTvColleagueName2 = null;
    target.mTvColleaguePhone2 = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable from its old views.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;

    // Cleared last, so the null check above is what catches a repeated call.
    this.target = null;
  }
}
