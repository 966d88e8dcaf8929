/*
 * Binds the work-info fragment's views and click handlers when constructed, and releases them in
 * unbind. The constructor finds each required view in source and stores it in a fragment field,
 * casting most of them to the field's class. Twelve views also get a debouncing listener that
 * forwards to the fragment's single onViewClicked(View), and each of these is kept in a private
 * field. unbind must follow construction and run only once: it nulls every bound fragment field,
 * detaches the twelve listeners and clears target, so a second call throws.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.TwoLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.customview.TwoLineEditText;
import com.wang.GOTunai.customview.TwoLineTextView;

public class WorkInfoFragment_ViewBinding<T extends WorkInfoFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null value is how unbind detects that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This and the following view fields each hold one view that received a click listener, kept
   * only so unbind can remove it; views bound without a listener get no such field.
   */
  private View view2131296929;

  private View view2131296468;

  private View view2131296940;

  private View view2131296933;

  private View view2131296925;

  private View view2131296920;

  private View view2131296919;

  private View view2131296318;

  private View view2131296635;

  private View view2131296707;

  private View view2131296710;

  private View view2131296331;

  /**
   * Must run on the UI thread. Each lookup fails fast. findRequiredView throws
   * IllegalStateException, quoting the description string, when the id is absent from source.
   * castView or findRequiredViewAsType throw when the view has another class. A layout change that
   * drops or retypes a view therefore breaks binding here rather than later.
   */
  @UiThread
  public WorkInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable, reused for every view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tll_industry, "field 'tllIndustry' and method 'onViewClicked'");
    target.tllIndustry = Utils.castView(view, R.id.tll_industry, "field 'tllIndustry'", TwoLineTextView.class);
    // Kept so unbind can detach this listener; the same store-then-listen pattern repeats for
    // every clickable view below.
    view2131296929 = view;
    // Every listener in this constructor calls the same target.onViewClicked with the clicked
    // view, so any distinction between clicks has to come from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ell_unitName, "field 'ellUnitName' and method 'onViewClicked'");
    target.ellUnitName = Utils.castView(view, R.id.ell_unitName, "field 'ellUnitName'", TwoLineTextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows around it, this one is cast to TwoLineLinearLayout, so the field's declared
    // type must stay compatible with that class.
    view = Utils.findRequiredView(source, R.id.tll_unit_type, "field 'tllUnitType' and method 'onViewClicked'");
    target.tllUnitType = Utils.castView(view, R.id.tll_unit_type, "field 'tllUnitType'", TwoLineLinearLayout.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and need no stored view
    // field, since unbind only has to null the fragment field.
    target.ellMailbox = Utils.findRequiredViewAsType(source, R.id.ell_mailbox, "field 'ellMailbox'", TwoLineEditText.class);
    target.ellDepartment = Utils.findRequiredViewAsType(source, R.id.ell_department, "field 'ellDepartment'", TwoLineEditText.class);
    view = Utils.findRequiredView(source, R.id.tll_post, "field 'tllPost' and method 'onViewClicked'");
    target.tllPost = Utils.castView(view, R.id.tll_post, "field 'tllPost'", TwoLineTextView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_entry_time, "field 'tllEntryTime' and method 'onViewClicked'");
    target.tllEntryTime = Utils.castView(view, R.id.tll_entry_time, "field 'tllEntryTime'", TwoLineTextView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ellIncome = Utils.findRequiredViewAsType(source, R.id.ell_income, "field 'ellIncome'", TwoLineEditText.class);
    // Both work-address rows here are TwoLineLinearLayout, while the live-address rows further
    // down are TwoLineTextView.
    view = Utils.findRequiredView(source, R.id.tll_address_province, "field 'tllAddressProvince' and method 'onViewClicked'");
    target.tllAddressProvince = Utils.castView(view, R.id.tll_address_province, "field 'tllAddressProvince'", TwoLineLinearLayout.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_address_city, "field 'tllAddressCity' and method 'onViewClicked'");
    target.tllAddressCity = Utils.castView(view, R.id.tll_address_city, "field 'tllAddressCity'", TwoLineLinearLayout.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ellDetailedAddress = Utils.findRequiredViewAsType(source, R.id.ell_detailedAddress, "field 'ellDetailedAddress'", TwoLineEditText.class);
    // The commit button is bound like the rows, so its click also goes through onViewClicked
    // rather than a dedicated method.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvPhotoType = Utils.findRequiredViewAsType(source, R.id.tv_photo_type, "field 'tvPhotoType'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_graduate_photo, "field 'llGraduatePhoto' and method 'onViewClicked'");
    // Assigned without castView, so this field takes the plain View and no class check happens for
    // it.
    target.llGraduatePhoto = view;
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPhotoIncome = Utils.findRequiredViewAsType(source, R.id.img_photo_income, "field 'imgPhotoIncome'", ImageView.class);
    target.ollAddressZipCode = Utils.findRequiredViewAsType(source, R.id.oll_address_zipCode, "field 'ollAddressZipCode'", TwoLineEditText.class);
    // These two live-address rows get no listener; only the two area rows after them are
    // clickable.
    target.ollAddressLiveProvince = Utils.findRequiredViewAsType(source, R.id.oll_address_livePrivince, "field 'ollAddressLiveProvince'", TwoLineTextView.class);
    target.ollAddressLiveCity = Utils.findRequiredViewAsType(source, R.id.oll_address_liveCity, "field 'ollAddressLiveCity'", TwoLineTextView.class);
    view = Utils.findRequiredView(source, R.id.oll_address_liveBigArea, "field 'ollAddressLiveBigArea' and method 'onViewClicked'");
    target.ollAddressLiveBigArea = Utils.castView(view, R.id.oll_address_liveBigArea, "field 'ollAddressLiveBigArea'", TwoLineTextView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oll_address_liveSmollArea, "field 'ollAddressLiveSmollArea' and method 'onViewClicked'");
    target.ollAddressLiveSmollArea = Utils.castView(view, R.id.oll_address_liveSmollArea, "field 'ollAddressLiveSmollArea'", TwoLineTextView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneAreaCode = Utils.findRequiredViewAsType(source, R.id.phone_areaCode, "field 'mPhoneAreaCode'", EditText.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNum'", EditText.class);
    target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    target.mLlPhotoIncome = Utils.findRequiredViewAsType(source, R.id.ll_photo_income, "field 'mLlPhotoIncome'", LinearLayout.class);
    // iv_upload_back_f gets only a click handler and no target field, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.iv_upload_back_f, "method 'onViewClicked'");
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field means the fragment no longer holds any view from this layout after
    // unbind.
    target.tllIndustry = null;
    target.ellUnitName = null;
    target.tllUnitType = null;
    target.ellMailbox = null;
    target.ellDepartment = null;
    target.tllPost = null;
    target.tllEntryTime = null;
    target.ellIncome = null;
    target.tllAddressProvince = null;
    target.tllAddressCity = null;
    target.ellDetailedAddress = null;
    target.btnCommit = null;
    target.llContent = null;
    target.tvPhotoType = null;
    target.llGraduatePhoto = null;
    target.imgPhotoIncome = null;
    target.ollAddressZipCode = null;
    target.ollAddressLiveProvince = null;
    target.ollAddressLiveCity = null;
    target.ollAddressLiveBigArea = null;
    target.ollAddressLiveSmollArea = null;
    target.mPhoneAreaCode = null;
    target.mPhoneNum = null;
    target.mRlPhone = null;
    target.mLlPhotoIncome = null;

    // Each listener is an anonymous class that captures target, so removing it cuts the link from
    // the view to the fragment. The field is then nulled so this binding holds no view either.
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;

    // Cleared last; after this, any further unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
