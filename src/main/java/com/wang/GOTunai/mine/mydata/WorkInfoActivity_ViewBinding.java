/*
 * Binds WorkInfoActivity's view fields to views in the inflated layout, and routes clicks on
 * eleven of them to target.onViewClicked(v). The constructor fills each field. Clickable views are
 * found with findRequiredView and castView, then get a debounced listener: some use anonymous
 * classes, others named classes in this package. Views without click handling are bound with
 * findRequiredViewAsType. unbind() must run after the constructor and only once. It nulls the
 * target's fields, detaches every listener, and finally clears target.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class WorkInfoActivity_ViewBinding<T extends WorkInfoActivity> implements Unbinder {
  /**
   * Points to the activity being bound. It is set to null at the end of unbind(), and that null is
   * how a second unbind() is detected.
   */
  protected T target;

  /**
   * Each clickable view is also kept in a private field, so unbind() can still detach its listener
   * after the target's fields have been nulled.
   */
  private View viewTllIndustry;

  private View viewEllUnitName;

  private View viewTllUnitType;

  private View viewTllPost;

  private View viewTllEntryTime;

  private View viewTllAddressProvince;

  private View viewTllAddressCity;

  private View viewBtnCommit;

  private View viewLlGraduatePhoto;

  private View viewOllAddressLiveBigArea;

  private View viewOllAddressLiveSmollArea;

  /**
   * Must run on the UI thread. If any id is missing from source, ButterKnife's Utils throws
   * IllegalStateException with the description string; a view of the wrong class makes castView
   * throw too.
   */
  @UiThread
  public WorkInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method and appears only in the exception message
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.tll_industry, "field 'tllIndustry' and method 'onViewClicked'");
    target.tllIndustry = Utils.castView(view, R.id.tll_industry, "field 'tllIndustry'", TwoLineLinearLayout.class);
    viewTllIndustry = view;
    // An anonymous DebouncingOnClickListener behaves the same as the named listener classes: both
    // call target.onViewClicked(v) with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ell_unit_name, "field 'ellUnitName' and method 'onViewClicked'");
    // ellUnitName is cast to TwoLineLinearLayout, while the other ell fields bound here are
    // TwoLineEditLinearLayout.
    target.ellUnitName = Utils.castView(view, R.id.ell_unit_name, "field 'ellUnitName'", TwoLineLinearLayout.class);
    viewEllUnitName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_unit_type, "field 'tllUnitType' and method 'onViewClicked'");
    target.tllUnitType = Utils.castView(view, R.id.tll_unit_type, "field 'tllUnitType'", TwoLineLinearLayout.class);
    viewTllUnitType = view;
    view.setOnClickListener(new UnitTypeClickListener(this, target));
    // For views without a click listener, findRequiredViewAsType finds and casts in one step. No
    // private view field is kept for them, because there is nothing to detach.
    target.ellPhone = Utils.findRequiredViewAsType(source, R.id.ell_phone, "field 'ellPhone'", TwoLineEditLinearLayout.class);
    target.ellMailbox = Utils.findRequiredViewAsType(source, R.id.ell_mailbox, "field 'ellMailbox'", TwoLineEditLinearLayout.class);
    target.ellDepartment = Utils.findRequiredViewAsType(source, R.id.ell_department, "field 'ellDepartment'", TwoLineEditLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tll_post, "field 'tllPost' and method 'onViewClicked'");
    target.tllPost = Utils.castView(view, R.id.tll_post, "field 'tllPost'", TwoLineLinearLayout.class);
    viewTllPost = view;
    view.setOnClickListener(new PostClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tll_entry_time, "field 'tllEntryTime' and method 'onViewClicked'");
    target.tllEntryTime = Utils.castView(view, R.id.tll_entry_time, "field 'tllEntryTime'", TwoLineLinearLayout.class);
    viewTllEntryTime = view;
    view.setOnClickListener(new EntryTimeClickListener(this, target));
    target.ellIncome = Utils.findRequiredViewAsType(source, R.id.ell_income, "field 'ellIncome'", TwoLineEditLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tll_address_province, "field 'tllAddressProvince' and method 'onViewClicked'");
    target.tllAddressProvince = Utils.castView(view, R.id.tll_address_province, "field 'tllAddressProvince'", TwoLineLinearLayout.class);
    viewTllAddressProvince = view;
    view.setOnClickListener(new AddressProvinceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tll_address_city, "field 'tllAddressCity' and method 'onViewClicked'");
    target.tllAddressCity = Utils.castView(view, R.id.tll_address_city, "field 'tllAddressCity'", TwoLineLinearLayout.class);
    viewTllAddressCity = view;
    view.setOnClickListener(new AddressCityClickListener(this, target));
    target.ellDetailedAddress = Utils.findRequiredViewAsType(source, R.id.ell_detailed_address, "field 'ellDetailedAddress'", TwoLineEditLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new CommitClickListener(this, target));
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", DTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvPhotoType = Utils.findRequiredViewAsType(source, R.id.tv_photo_type, "field 'tvPhotoType'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_graduate_photo, "field 'llGraduatePhoto' and method 'onViewClicked'");
    // llGraduatePhoto is assigned as a plain View with no castView, so any view class under that
    // id is accepted.
    target.llGraduatePhoto = view;
    viewLlGraduatePhoto = view;
    view.setOnClickListener(new GraduatePhotoClickListener(this, target));
    target.imgPhotoIncome = Utils.findRequiredViewAsType(source, R.id.img_photo_income, "field 'imgPhotoIncome'", ImageView.class);
    target.ollAddressZipCode = Utils.findRequiredViewAsType(source, R.id.oll_address_zip_code, "field 'ollAddressZipCode'", TwoLineEditLinearLayout.class);
    // The live-address province and city rows are bound without listeners. Their neighbours, big
    // area and small area, do get click handling.
    target.ollAddressLiveProvince = Utils.findRequiredViewAsType(source, R.id.oll_address_live_province, "field 'ollAddressLiveProvince'", TwoLineLinearLayout.class);
    target.ollAddressLiveCity = Utils.findRequiredViewAsType(source, R.id.oll_address_live_city, "field 'ollAddressLiveCity'", TwoLineLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oll_address_live_big_area, "field 'ollAddressLiveBigArea' and method 'onViewClicked'");
    target.ollAddressLiveBigArea = Utils.castView(view, R.id.oll_address_live_big_area, "field 'ollAddressLiveBigArea'", TwoLineLinearLayout.class);
    viewOllAddressLiveBigArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oll_address_live_smoll_area, "field 'ollAddressLiveSmollArea' and method 'onViewClicked'");
    target.ollAddressLiveSmollArea = Utils.castView(view, R.id.oll_address_live_smoll_area, "field 'ollAddressLiveSmollArea'", TwoLineLinearLayout.class);
    viewOllAddressLiveSmollArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call super, or fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind(), or an unbind() after target was cleared, fails here before anything else
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from holding views after teardown; any later access
    // through these fields sees null.
    target.tllIndustry = null;
    target.ellUnitName = null;
    target.tllUnitType = null;
    target.ellPhone = null;
    target.ellMailbox = null;
    target.ellDepartment = null;
    target.tllPost = null;
    target.tllEntryTime = null;
    target.ellIncome = null;
    target.tllAddressProvince = null;
    target.tllAddressCity = null;
    target.ellDetailedAddress = null;
    target.btnCommit = null;
    target.tvTips = null;
    target.llContent = null;
    target.tvPhotoType = null;
    target.llGraduatePhoto = null;
    target.imgPhotoIncome = null;
    target.ollAddressZipCode = null;
    target.ollAddressLiveProvince = null;
    target.ollAddressLiveCity = null;
    target.ollAddressLiveBigArea = null;
    target.ollAddressLiveSmollArea = null;

    // Each listener holds a reference to target, so each one is removed from its view before the
    // view reference itself is dropped.
    viewTllIndustry.setOnClickListener(null);
    viewTllIndustry = null;
    viewEllUnitName.setOnClickListener(null);
    viewEllUnitName = null;
    viewTllUnitType.setOnClickListener(null);
    viewTllUnitType = null;
    viewTllPost.setOnClickListener(null);
    viewTllPost = null;
    viewTllEntryTime.setOnClickListener(null);
    viewTllEntryTime = null;
    viewTllAddressProvince.setOnClickListener(null);
    viewTllAddressProvince = null;
    viewTllAddressCity.setOnClickListener(null);
    viewTllAddressCity = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLlGraduatePhoto.setOnClickListener(null);
    viewLlGraduatePhoto = null;
    viewOllAddressLiveBigArea.setOnClickListener(null);
    viewOllAddressLiveBigArea = null;
    viewOllAddressLiveSmollArea.setOnClickListener(null);
    viewOllAddressLiveSmollArea = null;

    // Cleared last, so the null check at the top stays reliable for later calls.
    this.target = null;
  }
}
