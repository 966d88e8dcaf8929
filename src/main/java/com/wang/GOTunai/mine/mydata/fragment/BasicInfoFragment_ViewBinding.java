/*
 * Butter Knife-style view binding for BasicInfoFragment. The constructor looks up each view by id
 * in the inflated root and casts it into the matching fragment field. For each clickable view it
 * also keeps a reference in a viewNNN field and attaches a listener that holds both this binding
 * and the fragment. unbind reverses all of this and may run only once, because a second call
 * throws. Required lookups throw when an id is absent or has the wrong type, and the description
 * string names the field in the message.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.wang.GOTunai.R;
import com.wang.GOTunai.customview.TwoLineEditText;
import com.wang.GOTunai.customview.TwoLineTextView;

public class BasicInfoFragment_ViewBinding<T extends BasicInfoFragment> implements Unbinder {
    /**
     * The fragment receiving the views. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * Each of these sixteen fields holds one view that got a click listener in the constructor, so
     * unbind can remove that listener.
     */
    private View view2131296318;
    private View view2131296331;
    private View view2131296707;
    private View view2131296710;
    private View view2131296715;
    private View view2131296725;
    private View view2131296726;
    private View view2131296728;
    private View view2131296737;
    private View view2131296739;
    private View view2131296740;
    private View view2131296743;
    private View view2131296744;
    private View view2131296748;
    private View view2131296756;
    private View view2131296717;

    @UiThread
    public BasicInfoFragment_ViewBinding(T target, View view) {
        this.target = target;
        // Real name and identity number are bound for display only, with no click listener.
        target.ollRealName = Utils.findRequiredViewAsType(view, R.id.oll_real_name, "field 'ollRealName'", TwoLineTextView.class);
        target.ollIdentityNumber = Utils.findRequiredViewAsType(view, R.id.oll_identity_number, "field 'ollIdentityNumber'", TwoLineTextView.class);
        // Clickable rows follow one pattern: find the raw view, cast it with the same id into the
        // fragment field, keep the raw view here, then attach a listener built from this binding
        // and the fragment.
        View findRequiredView = Utils.findRequiredView(view, R.id.oll_gender, "field 'ollGender' and method 'onViewClicked'");
        target.ollGender = Utils.castView(findRequiredView, R.id.oll_gender, "field 'ollGender'", TwoLineTextView.class);
        this.view2131296728 = findRequiredView;
        findRequiredView.setOnClickListener(new BasicInfoGenderClickListener(this, target));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.oll_birthday, "field 'ollBirthday' and method 'onViewClicked'");
        target.ollBirthday = Utils.castView(findRequiredView2, R.id.oll_birthday, "field 'ollBirthday'", TwoLineTextView.class);
        this.view2131296717 = findRequiredView2;
        findRequiredView2.setOnClickListener(new BasicInfoBirthdayClickListener(this, target));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.oll_native_province, "field 'ollNativeProvince' and method 'onViewClicked'");
        target.ollNativeProvince = Utils.castView(findRequiredView3, R.id.oll_native_province, "field 'ollNativeProvince'", TwoLineLinearLayout.class);
        this.view2131296744 = findRequiredView3;
        findRequiredView3.setOnClickListener(new BasicInfoNativeProvinceClickListener(this, target));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.oll_native_city, "field 'ollNativeCity' and method 'onViewClicked'");
        target.ollNativeCity = Utils.castView(findRequiredView4, R.id.oll_native_city, "field 'ollNativeCity'", TwoLineLinearLayout.class);
        this.view2131296743 = findRequiredView4;
        findRequiredView4.setOnClickListener(new BasicInfoNativeCityClickListener(this, target));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.oll_live_province, "field 'ollLiveProvince' and method 'onViewClicked'");
        target.ollLiveProvince = Utils.castView(findRequiredView5, R.id.oll_live_province, "field 'ollLiveProvince'", TwoLineLinearLayout.class);
        this.view2131296739 = findRequiredView5;
        findRequiredView5.setOnClickListener(new BasicInfoLiveProvinceClickListener(this, target));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.oll_live_city, "field 'ollLiveCity' and method 'onViewClicked'");
        target.ollLiveCity = Utils.castView(findRequiredView6, R.id.oll_live_city, "field 'ollLiveCity'", TwoLineLinearLayout.class);
        this.view2131296737 = findRequiredView6;
        findRequiredView6.setOnClickListener(new BasicInfoLiveCityClickListener(this, target));
        // The detailed address is an edit field bound without a click listener.
        target.ollLiveDetailedAddress = Utils.findRequiredViewAsType(view, R.id.oll_live_detailed_address, "field 'ollLiveDetailedAddress'", TwoLineEditText.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.oll_degree, "field 'ollDegree' and method 'onViewClicked'");
        target.ollDegree = Utils.castView(findRequiredView7, R.id.oll_degree, "field 'ollDegree'", TwoLineTextView.class);
        this.view2131296725 = findRequiredView7;
        findRequiredView7.setOnClickListener(new BasicInfoDegreeClickListener(this, target));
        View findRequiredView8 = Utils.findRequiredView(view, R.id.oll_marriage_situation, "field 'ollMarriageSituation' and method 'onViewClicked'");
        target.ollMarriageSituation = Utils.castView(findRequiredView8, R.id.oll_marriage_situation, "field 'ollMarriageSituation'", TwoLineTextView.class);
        this.view2131296740 = findRequiredView8;
        findRequiredView8.setOnClickListener(new BasicInfoMarriageClickListener(this, target));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.oll_family_info, "field 'ollFamilyInfo' and method 'onViewClicked'");
        target.ollFamilyInfo = Utils.castView(findRequiredView9, R.id.oll_family_info, "field 'ollFamilyInfo'", TwoLineTextView.class);
        this.view2131296726 = findRequiredView9;
        // Family info and social account type both use BasicInfoFamilyOrAccountTypeClickListener,
        // each with its own instance.
        findRequiredView9.setOnClickListener(new BasicInfoFamilyOrAccountTypeClickListener(this, target));
        View findRequiredView10 = Utils.findRequiredView(view, R.id.oll_social_account_type, "field 'ollSocialAccountType' and method 'onViewClicked'");
        target.ollSocialAccountType = Utils.castView(findRequiredView10, R.id.oll_social_account_type, "field 'ollSocialAccountType'", TwoLineLinearLayout.class);
        this.view2131296756 = findRequiredView10;
        findRequiredView10.setOnClickListener(new BasicInfoFamilyOrAccountTypeClickListener(this, target));
        // The social account entry is bound without a click listener, unlike its type selector
        // above.
        target.ollSocialAccount = Utils.findRequiredViewAsType(view, R.id.oll_social_account, "field 'ollSocialAccount'", TwoLineEditLinearLayout.class);
        // The content container is bound as a plain LinearLayout with no listener.
        target.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        View findRequiredView11 = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(findRequiredView11, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.view2131296318 = findRequiredView11;
        // The commit button gets its own listener class.
        findRequiredView11.setOnClickListener(new BasicInfoCommitClickListener(this, target));
        // Zip code and the address province and city are bound without listeners, so this binding
        // adds no tap handling to them.
        target.ollAddressZipCode = Utils.findRequiredViewAsType(view, R.id.oll_address_zip_code, "field 'ollAddressZipCode'", TwoLineEditText.class);
        target.ollAddressLiveProvince = Utils.findRequiredViewAsType(view, R.id.oll_address_live_province, "field 'ollAddressLiveProvince'", TwoLineTextView.class);
        target.ollAddressLiveCity = Utils.findRequiredViewAsType(view, R.id.oll_address_live_city, "field 'ollAddressLiveCity'", TwoLineTextView.class);
        View findRequiredView12 = Utils.findRequiredView(view, R.id.oll_address_live_big_area, "field 'ollAddressLiveBigArea' and method 'onViewClicked'");
        target.ollAddressLiveBigArea = Utils.castView(findRequiredView12, R.id.oll_address_live_big_area, "field 'ollAddressLiveBigArea'", TwoLineTextView.class);
        this.view2131296707 = findRequiredView12;
        // The big area and small area rows each get a separate listener. The spelling "Smoll" in
        // the id and field must match the layout and the fragment exactly.
        findRequiredView12.setOnClickListener(new BasicInfoBigAreaClickListener(this, target));
        View findRequiredView13 = Utils.findRequiredView(view, R.id.oll_address_live_smoll_area, "field 'ollAddressLiveSmollArea' and method 'onViewClicked'");
        target.ollAddressLiveSmollArea = Utils.castView(findRequiredView13, R.id.oll_address_live_smoll_area, "field 'ollAddressLiveSmollArea'", TwoLineTextView.class);
        this.view2131296710 = findRequiredView13;
        findRequiredView13.setOnClickListener(new BasicInfoSmallAreaClickListener(this, target));
        // The bank account entry has no listener, while the bank name row below does.
        target.ollBankAccount = Utils.findRequiredViewAsType(view, R.id.oll_bank_account, "field 'ollBankAccount'", TwoLineEditLinearLayout.class);
        View findRequiredView14 = Utils.findRequiredView(view, R.id.oll_bank_name, "field 'ollBankName' and method 'onViewClicked'");
        target.ollBankName = Utils.castView(findRequiredView14, R.id.oll_bank_name, "field 'ollBankName'", TwoLineLinearLayout.class);
        this.view2131296715 = findRequiredView14;
        findRequiredView14.setOnClickListener(new BasicInfoBankNameClickListener(this, target));
        View findRequiredView15 = Utils.findRequiredView(view, R.id.oll_religion_info, "field 'mOllReligionInfo' and method 'onViewClicked'");
        target.mOllReligionInfo = Utils.castView(findRequiredView15, R.id.oll_religion_info, "field 'mOllReligionInfo'", TwoLineTextView.class);
        this.view2131296748 = findRequiredView15;
        // The religion row follows the same clickable-row pattern as the rows above.
        findRequiredView15.setOnClickListener(new BasicInfoReligionClickListener(this, target));
        // The mother name field is an edit text bound without a listener.
        target.mOllMotherName = Utils.findRequiredViewAsType(view, R.id.oll_mother_name, "field 'mOllMotherName'", TwoLineEditText.class);
        // The previous-step button is bound only for its click and is never stored on the fragment.
        View findRequiredView16 = Utils.findRequiredView(view, R.id.iv_upload_back_f, "method 'onViewClicked'");
        this.view2131296331 = findRequiredView16;
        findRequiredView16.setOnClickListener(new BasicInfoBackClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A null target means unbind has already run.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After these assignments, fragment code reading the bound fields finds null, so no view
        // is kept through the fragment.
        t.ollRealName = null;
        t.ollIdentityNumber = null;
        t.ollGender = null;
        t.ollBirthday = null;
        t.ollNativeProvince = null;
        t.ollNativeCity = null;
        t.ollLiveProvince = null;
        t.ollLiveCity = null;
        t.ollLiveDetailedAddress = null;
        t.ollDegree = null;
        t.ollMarriageSituation = null;
        t.ollFamilyInfo = null;
        t.ollSocialAccountType = null;
        t.ollSocialAccount = null;
        t.llContent = null;
        t.btnCommit = null;
        t.ollAddressZipCode = null;
        t.ollAddressLiveProvince = null;
        t.ollAddressLiveCity = null;
        t.ollAddressLiveBigArea = null;
        t.ollAddressLiveSmollArea = null;
        t.ollBankAccount = null;
        t.ollBankName = null;
        t.mOllReligionInfo = null;
        t.mOllMotherName = null;
        // Each stored view loses its listener before its reference is dropped, so the view no
        // longer reaches the listener or, through it, this binding and the fragment.
        this.view2131296728.setOnClickListener(null);
        this.view2131296728 = null;
        this.view2131296717.setOnClickListener(null);
        this.view2131296717 = null;
        this.view2131296744.setOnClickListener(null);
        this.view2131296744 = null;
        this.view2131296743.setOnClickListener(null);
        this.view2131296743 = null;
        this.view2131296739.setOnClickListener(null);
        this.view2131296739 = null;
        this.view2131296737.setOnClickListener(null);
        this.view2131296737 = null;
        this.view2131296725.setOnClickListener(null);
        this.view2131296725 = null;
        this.view2131296740.setOnClickListener(null);
        this.view2131296740 = null;
        this.view2131296726.setOnClickListener(null);
        this.view2131296726 = null;
        this.view2131296756.setOnClickListener(null);
        this.view2131296756 = null;
        this.view2131296318.setOnClickListener(null);
        this.view2131296318 = null;
        this.view2131296707.setOnClickListener(null);
        this.view2131296707 = null;
        this.view2131296710.setOnClickListener(null);
        this.view2131296710 = null;
        this.view2131296715.setOnClickListener(null);
        this.view2131296715 = null;
        this.view2131296748.setOnClickListener(null);
        this.view2131296748 = null;
        this.view2131296331.setOnClickListener(null);
        this.view2131296331 = null;
        // Clearing target last marks the binding as unbound, so any later call reaches the throw
        // above.
        this.target = null;
    }
}
