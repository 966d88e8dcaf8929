/*
 * Shows and edits the user's basic profile form: gender, birthday, religion, mother's name, native
 * and live province and city, degree, marriage, family info, bank, and a living address driven by
 * zip code. initData fills the option lists and then the fields from SharedPreferences through
 * loadLocalInfo, then starts the bank-list and basic-info requests, whose results overwrite those
 * fields. Picker dialogs report back through onItemSelect with an integer flag that picks the
 * field to set, and text fields report through afterTextChanged with the id given at registration.
 * A five-digit zip code queries the local address table in lookupZipCode, which builds the
 * big-area and small-area options. The form is saved to SharedPreferences on pause or hide and
 * reloaded when shown again, and commit validates, posts the update and sends a replace-fragment
 * event to the host.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.dm.library.utils.DateUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.AddressInfinDetail;
import com.wang.GOTunai.bean.BankNameBean;
import com.wang.GOTunai.bean.BasicDataBean;
import com.wang.GOTunai.bean.CommonSinglePickBean;
import com.wang.GOTunai.bean.ProvinceBean;
import com.wang.GOTunai.bean.UserLoginInfo;
import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;
import com.wang.GOTunai.customview.TwoLineEditText;
import com.wang.GOTunai.customview.TwoLineTextView;
import com.wang.GOTunai.dao.AddressInfinDetailDao;
import com.wang.GOTunai.dao.DaoManager;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.mine.mydata.MydataOptions;
import com.wang.GOTunai.utils.AddressDataHelper;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseFragment;
import com.wang.GOTunai.view.base.InitConstantBaseActivity;
import com.wang.GOTunai.view.dialog.CommonDialog;
import com.wang.GOTunai.view.dialog.DateDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicInfoFragment extends BaseFragment implements CommonDialog.OnItemSelectListener<IPickerViewData>, DateDialog.OnDateSelectListener, TwoLineEditText.TextChangeListener {


    /**
     * Views bound by ButterKnife in onRootViewCreate; several of these ids also route taps in
     * onViewClicked.
     */
    @BindView(R.id.oll_gender)
    TwoLineTextView ollGender;
    @BindView(R.id.oll_birthday)
    TwoLineTextView ollBirthday;
    @BindView(R.id.oll_native_province)
    TwoLineLinearLayout ollNativeProvince;
    @BindView(R.id.oll_native_city)
    TwoLineLinearLayout ollNativeCity;
    @BindView(R.id.oll_live_province)
    TwoLineLinearLayout ollLiveProvince;
    @BindView(R.id.oll_live_city)
    TwoLineLinearLayout ollLiveCity;
    @BindView(R.id.oll_live_detailed_address)
    TwoLineEditText ollLiveDetailedAddress;
    @BindView(R.id.oll_degree)
    TwoLineTextView ollDegree;
    @BindView(R.id.oll_marriage_situation)
    TwoLineTextView ollMarriageSituation;
    @BindView(R.id.oll_family_info)
    TwoLineTextView ollFamilyInfo;
    @BindView(R.id.oll_social_account_type)
    TwoLineLinearLayout ollSocialAccountType;
    @BindView(R.id.oll_social_account)
    TwoLineEditLinearLayout ollSocialAccount;
    @BindView(R.id.oll_bank_account)
    TwoLineEditLinearLayout ollBankAccount;
    @BindView(R.id.oll_bank_name)
    TwoLineLinearLayout ollBankName;
    @BindView(R.id.oll_address_live_province)
    TwoLineTextView ollAddressLiveProvince;
    @BindView(R.id.oll_address_live_city)
    TwoLineTextView ollAddressLiveCity;
    @BindView(R.id.oll_address_live_big_area)
    TwoLineTextView ollAddressLiveBigArea;
    @BindView(R.id.oll_address_live_smoll_area)
    TwoLineTextView ollAddressLiveSmollArea;
    @BindView(R.id.oll_address_zip_code)
    TwoLineEditText ollAddressZipCode;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Binding made in onRootViewCreate and released in onDetach.
     */
    Unbinder unbinder;
    @BindView(R.id.oll_real_name)
    TwoLineTextView ollRealName;
    @BindView(R.id.oll_identity_number)
    TwoLineTextView ollIdentityNumber;
    @BindView(R.id.oll_mother_name)
    TwoLineEditText mOllMotherName;
    @BindView(R.id.oll_religion_info)
    TwoLineTextView mOllReligionInfo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * Set in onAttach and sent with the D03 tracking event at commit, paired with endTime.
     */
    private String startTime;


    /**
     * Drops the host callback and releases the view bindings; ButterKnife's unbind clears the
     * bound view fields, so no view may be touched after this.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        interaction = null;
        unbinder.unbind();
    }

    /**
     * Filled by loadBankList, shown by the bank picker, and indexed by bankId parsed as an int.
     */
    private ArrayList<BankNameBean> bankList = new ArrayList<>();

    /**
     * The host activity, set in onAttach; onAttach throws unless the host implements
     * CreditEventCallback.
     */
    private CreditEventCallback interaction;

    /**
     * Cached option lists from MydataOptions; loadLocalInfo and fillFromBean turn stored ids into
     * names by indexing these lists.
     */
    private ArrayList<CommonSinglePickBean> degreeOptions;
    private ArrayList<CommonSinglePickBean> genderOptions;
    private ArrayList<CommonSinglePickBean> marriageOptions;
    private ArrayList<CommonSinglePickBean> familyInfoOptions;
    private ArrayList<CommonSinglePickBean> socialAccountTypeOptions = new ArrayList<>();

    /**
     * Rebuilt by lookupZipCode and by the big-area pick (flag 11); shown by the area pickers.
     */
    private ArrayList<CommonSinglePickBean> smallAreaOptions = new ArrayList<>();
    private ArrayList<CommonSinglePickBean> bigAreaOptions = new ArrayList<>();
    private ArrayList<CommonSinglePickBean> religionOptions;

    /**
     * Display names of the current picks; loadLocalInfo, fillFromBean and onItemSelect all write
     * them, and the last writer wins.
     */
    private String gender;//性别
    private String birthday;//出生日期
    private String nativeProvince;//户籍所在省
    private String nativeCity;//户籍所在市
    private String liveProvince;//居住省
    private String liveCity;//居住市
    private String detailedAddress;//详细地址
    private String degree;//学历
    private String marriage;//婚姻状况
    private String familyInfo;//家庭信息
    private String socialAccountType;//社交账户类型
    private String socialAccount;//社交账号
    private String bankName;
    private String bankNumber;

    /**
     * Ids sent by submitBasicInfo and checked by validateForm; gender and degree ids also serve as
     * positions into their option lists.
     */
    private String genderId;
    private String nativeProvinceId;
    private String nativeCityId;
    private String liveProvinceId;
    private String liveCityId;
    private String degreeId;
    private String marriageId;
    private String familyInfoId;
    private UserLoginInfo userLoginInfo;
    private String token, userId;
    private int basisStatus;
    private int workStatus;
    private String addressId;
    private String idCard;
    private String realName;
    private AddressInfinDetailDao addressDao;
    /**
     * Rows returned by the last zip-code lookup; the big-area pick scans them again to rebuild the
     * small-area options.
     */
    private List<AddressInfinDetail> addressList = new ArrayList<>();
    /**
     * Picked small area; null after each new lookup until a pick or a single plain row sets it,
     * and submitBasicInfo uses null to choose fixed literal address values.
     */
    private String addressSmallArea;
    /**
     * Starts true; afterTextChanged sets it false for any zip text that is not five characters,
     * and lookupZipCode sets it true again whether or not rows match.
     */
    private boolean zipCodeValid = true;
    /**
     * Values stored under the key_ocr_* keys; when present, loadLocalInfo lets them override the
     * stored gender, religion and birthday.
     */
    private String ocrReligionId;
    private String ocrGender;
    private String ocrBirthday;
    /**
     * Defaults used until loadLocalInfo or a server response replaces them.
     */
    private String religion = "Islam";
    private String religionId = "1001";
    private String motherName;
    private Bundle arguments;
    private String liveZipCode;
    /**
     * Distinct area names in the order lookupZipCode meets them; its first entry decides which
     * rows feed the initial small-area options.
     */
    List<String> areaNames = new ArrayList<>();//存放名称的
    private String endTime;
    private String studentId;
    private InitConstantBaseActivity baseActivity;
    private String bankId;

    /**
     * Inflates the layout and binds views; the binding is kept in unbinder for onDetach.
     */
    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basic_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        baseActivity = new InitConstantBaseActivity();
        return view;

    }

    /**
     * Configures the editable fields and picks the commit button label from the fragment
     * arguments.
     */
    @Override
    protected void initView() {
        super.initView();
        getString(R.string.basic_info_title);
        addressDao = DaoManager.getAddressInfinDetailDao();
        mOllMotherName.setMaxLength(49);
        // The second argument is the id passed back to afterTextChanged: 4 for mother name here, 0
        // for detailed address and 2 for zip code below.
        mOllMotherName.setTextChangeListener(this, 4);
        mOllMotherName.initState();
        ollLiveDetailedAddress.setTextChangeListener(this, 0);
        ollLiveDetailedAddress.setMaxLength(199);
        ollAddressZipCode.setTextChangeListener(this, 2);
        // Zip codes are capped at five digits, which is also the exact length that triggers a
        // lookup.
        ollAddressZipCode.setMaxLength(5);
        ollAddressZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        ollSocialAccount.setMaxLength(24);
        ollBankAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so absent statuses behave as 0.
            basisStatus = arguments.getInt("basisStatus");
            workStatus = arguments.getInt("workStatus");
            //底下按钮文字
            if (workStatus == 1 || workStatus == 2) {
                // workStatus 1 or 2 shows the finish label; any other value, including 0, shows
                // the next label.
                btnCommit.setText(R.string.basic_commit_finish);
            } else {
                btnCommit.setText(R.string.basic_commit_next);
            }
        }


    }

    /**
     * Requires the host to implement CreditEventCallback and records the time the fragment was
     * attached as startTime.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CreditEventCallback) {
            interaction = (CreditEventCallback) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        //获取时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        startTime = formatter.format(curDate);
    }

    /**
     * 文本框改变时
     */
    @Override
    public void afterTextChanged(Editable text, int viewId) {
        // Text is trimmed before storing, so leading or trailing spaces never reach the fields or
        // the length checks.
        String newString = text.toString().trim();
        switch (viewId) {
            case 0://居住详细地址
                detailedAddress = newString;
                break;
            case 1://社交账号
                socialAccount = newString;
                break;
            case 2://居住邮政编码

                // Exactly five characters runs the lookup, which leaves zipCodeValid true; for
                // example "1234" marks it invalid and "12345" queries the address table.
                if (newString.length() == 5) {
                    lookupZipCode(newString);
                    liveZipCode = newString;

                } else {
                    liveZipCode = newString;
                    zipCodeValid = false;
                }

                break;

            // Mother name is kept as typed; validateForm only checks it is not empty.
            case 4://母亲姓名

                motherName = newString;


                break;
        }
    }

    /**
     * Option lists are loaded first because loadLocalInfo and fillFromBean index them by stored
     * id.
     */
    @Override
    public void initData() {
        super.initData();
        degreeOptions = MydataOptions.getEducationOptions(getActivity());
        religionOptions = MydataOptions.getReligionOptions(getActivity());
        genderOptions = MydataOptions.getGenderOptions(getActivity());
        marriageOptions = MydataOptions.getMarriageOptions(getActivity());
        familyInfoOptions = MydataOptions.getIncomeOptions(getActivity());
        //得到本地的登陆信息
        if (MyApp.getInstance().getUserLoginInfo() != null) {
            userLoginInfo = MyApp.getInstance().getUserLoginInfo();
            token = userLoginInfo.getToken();
            userId = userLoginInfo.getUserId();
        }
        //赋值
        loadLocalInfo();

        // The bank list and basic-info requests run concurrently. fillFromBean resolves the bank
        // name only if the list has already arrived, and loadBankList resolves it for the bank id
        // known when the list arrives.
        loadBankList();

        loadRemoteInfo();

    }



    /**
     * Fetches the saved basic info with an empty parameter map, showing the loading UI; on error
     * the local values are loaded again before ErrorConsumer handles it.
     */
    private void loadRemoteInfo() {
        Map<String, Object> params = new HashMap<>();

        this.mCompositeDisposable.add(ApiServiceHolder.getService().getBasicInfo(params)
                .compose(new LoadingTransformer<>(mContext))
                .doOnError(throwable -> loadLocalInfo())
                .subscribe(basicDataBean -> {
                    // A null body leaves the fields as loadLocalInfo set them.
                    if (basicDataBean == null) {
                        return;
                    }
                    addressId = basicDataBean.getAddressId();
                    studentId = basicDataBean.getStudentId();
                    realName = basicDataBean.getRealName();
                    idCard = basicDataBean.getIdCard();
                    // Religion, bank id and bank number are only replaced when the server sends
                    // them, so locally stored values survive missing fields.
                    if (basicDataBean.getReligionId() != null) {
                        religionId = basicDataBean.getReligionId();
                    }
                    if (basicDataBean.getBankId() != null) {
                        bankId = basicDataBean.getBankId();
                    }
                    if (basicDataBean.getBankNo() != null) {
                        bankNumber = basicDataBean.getBankNo();
                    }
                    //非空判断
                    if (TextUtils.isEmpty(realName)) {
                        ollRealName.setBottom(getString(R.string.basic_real_name_unverified));
                        ollRealName.setOnClickListener(view -> interaction.process("identity"));
                    } else {
                        // Masks the first character only; for example "Abcd" shows as "*bcd".
                        ollRealName.setBottom("*" + realName.substring(1));
                    }
                    //身份证号
                    if (!TextUtils.isEmpty(idCard) && idCard.length() > 4) {
                        //显示身份证号前两位和后两位数
                        ollIdentityNumber.setBottom(idCard.substring(0, 2) + " *** *** " + idCard.substring(idCard.length() - 2, idCard.length()));
                    } else if (idCard != null && idCard.length() >= 2) {
                        ollIdentityNumber.setBottom(idCard.substring(0, 2) + " *** *** ");
                    }
                    //其他在有户籍省的情况下
                    if (basicDataBean.getNativeProvince() != null) {

                        fillFromBean(basicDataBean);

                    }

                }, new ErrorConsumer(mContext)));
    }

    /**
     * Fetches banks with bankStatus "0" without the loading UI; errors go to the silent handler.
     */
    private void loadBankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("bankStatus", "0");
        // The result may arrive before or after the basic info, so it resolves the bank name
        // itself once the list is in.
        this.mCompositeDisposable.add(ApiServiceHolder.getService().getBankList(params)
                .subscribe(listRestResult -> {
                    if (listRestResult != null) {
                        if (bankList != null) {
                            bankList.clear();
                        } else {
                            bankList = new ArrayList<>();
                        }
                        // The list is cleared and refilled, so repeated calls never duplicate
                        // banks.
                        ArrayList<BankNameBean> singleResult = listRestResult.getSingleResult();
                        if (bankList != null) {
                            bankList.addAll(singleResult);
                            if (bankList != null && bankList.size() > 0) {

                                // Fills the name when a bank id is known (from the server or a
                                // pick), and the number only when none is set. bankId is parsed
                                // as a position, with 0 as the fallback.
                                if (bankName == null || !TextUtils.isEmpty(bankId)) {
                                    bankName = bankList.get(StringUtils.toInt(bankId, 0)).getBankName();
                                    ollBankName.setLeftTextBottom(bankName);
                                }
                                if (bankNumber == null) {
                                    bankNumber = bankList.get(StringUtils.toInt(bankId, 0)).getBankCode();
                                }
                            }

                        }
                    }
                }, new BasicInfoSilentErrorHandler(this, getActivity())));
    }

    /**
     * Reads every field from SharedPreferences; appending "" turns each stored value into a
     * non-null String, with the given default when the key is missing.
     */
    private void loadLocalInfo() {
        nativeProvinceId = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_hu_province_id", "") + "";
        nativeCityId = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_hu_city_id", "") + "";
        liveProvinceId = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_ju_province_id", "") + "";
        liveCityId = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_ju_city_id", "") + "";
        degreeId = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_education_id", "") + "";
        marriageId = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_marriage_id", "") + "";
        genderId = SharedPreferencesUtils.get(mContext, "key_user_base_info_sex_id", "") + "";
        familyInfoId = SharedPreferencesUtils.get(mContext, "key_user_base_info_birth_id", "") + "";
        bankId = SharedPreferencesUtils.get(mContext, "key_user_base_info_bank_id", "") + "";
        // Religion id defaults to "1001", which the religion lookups below map to list position 1.
        religionId = SharedPreferencesUtils.get(mContext, "key_user_base_info_religion_id", "1001") + "";

        motherName = SharedPreferencesUtils.get(mContext, "key_user_base_info_mother_name", "") + "";

        gender = SharedPreferencesUtils.get(mContext, "key_user_base_info_sex", "") + "";
        // Text defaults fall back to resource strings such as the religion default and the bank
        // hint.
        religion = SharedPreferencesUtils.get(mContext, "key_user_base_info_religion", getString(R.string.religion_default)) + "";
        birthday = SharedPreferencesUtils.get(mContext, "key_user_base_info_birthday", "") + "";
        nativeProvince = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_hu_province", "") + "";
        nativeCity = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_hu_city", "") + "";
        liveProvince = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_ju_province", "") + "";
        liveCity = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_ju_city", "") + "";
        detailedAddress = SharedPreferencesUtils.get(mContext, "key_user_base_info_address_detial", "") + "";
        degree = SharedPreferencesUtils.get(mContext, "key_user_base_info_education", "") + "";
        socialAccount = SharedPreferencesUtils.get(mContext, "key_user_base_info_social_contact", "") + "";

        socialAccountType = SharedPreferencesUtils.get(mContext, "key_user_base_info_social_contact_type", "") + "";
        marriage = SharedPreferencesUtils.get(mContext, "key_user_base_info_marriage", "") + "";
        familyInfo = SharedPreferencesUtils.get(mContext, "key_user_base_info_birth", "") + "";
        bankNumber = SharedPreferencesUtils.get(mContext, "key_user_base_info_account", "") + "";
        bankName = SharedPreferencesUtils.get(mContext, "key_user_base_info_name", getString(R.string.basic_bank_hint)) + "";
        liveZipCode = SharedPreferencesUtils.get(mContext, "address_Zip_Code", "") + "";
        //ocr返回数据
        ocrReligionId = SharedPreferencesUtils.get(mContext, "key_ocr_religion", "1001") + "";
        ocrGender = SharedPreferencesUtils.get(mContext, "key_ocr_gender", "") + "";
        ocrBirthday = SharedPreferencesUtils.get(mContext, "key_ocr_birthday", "") + "";

        //分绑定控件和赋值逻辑的情况处理
        if ("".equals(ocrGender) || ocrGender == null) {
            if (!TextUtils.isEmpty(genderId)) {
                ollGender.setBottom(genderOptions.get(StringUtils.toInt(genderId, 0)).getName());
            }
        } else {
            // A stored OCR gender becomes genderId. saveLocalInfo writes genderId back
            // to key_ocr_gender, so a user's pick is what comes back on the next load.
            genderId = ocrGender;
            gender = genderOptions.get(StringUtils.toInt(ocrGender, 0)).getName();
            ollGender.setBottom(genderOptions.get(StringUtils.toInt(ocrGender, 0)).getName());
        }

        if ("".equals(ocrReligionId) && ocrReligionId == null) {
            mOllReligionInfo.setText(religionOptions.get(StringUtils.toInt(religionId, 1) % 1000).getName());
        } else {
            // Religion comes from the stored OCR religion id, and the option position is the id
            // modulo 1000, so "1001" gives position 1 and "1003" gives position 3.
            religionId = ocrReligionId;
            religion = religionOptions.get(StringUtils.toInt(religionId, 1) % 1000).getName();
            mOllReligionInfo.setText(religionOptions.get(StringUtils.toInt(ocrReligionId, 1) % 1000).getName());
        }
        if ("".equals(ocrBirthday) && ocrBirthday == null) {
            if (!TextUtils.isEmpty(birthday) && !birthday.equals(getString(R.string.basic_birthday_hint))) {
                ollBirthday.setText(birthday);
            }
        } else {
            // A stored birthday equal to the birthday hint text is not treated as a date.
            if (!ocrBirthday.equals(getString(R.string.basic_birthday_hint))) {
                birthday = ocrBirthday;
                ollBirthday.setText(birthday);
            }
        }


        // Each saved text is shown only when it is non-empty and differs from its hint string, so
        // stored hint text is never displayed as a value.
        if (!TextUtils.isEmpty(nativeProvince) && !nativeProvince.equals(getString(R.string.basic_native_province_hint))) {
            ollNativeProvince.setText(nativeProvince);
        }
        if (!TextUtils.isEmpty(nativeCity) && !nativeCity.equals(getString(R.string.basic_native_city_hint))) {
            ollNativeCity.setText(nativeCity);
        }
        if (!TextUtils.isEmpty(liveProvince) && !liveProvince.equals(getString(R.string.basic_live_province_hint))) {
            ollLiveProvince.setText(liveProvince);
        }
        // The detailed address is restored only together with a live city.
        if (!TextUtils.isEmpty(liveCity) && !liveCity.equals(getString(R.string.basic_live_city_hint))) {
            ollLiveCity.setText(liveCity);
            ollLiveDetailedAddress.setText(detailedAddress);
        }
        // Degree is shown from its id's position in degreeOptions, not from the saved degree text.
        if (!TextUtils.isEmpty(degreeId)) {
            ollDegree.setText(degreeOptions.get(StringUtils.toInt(degreeId, 0)).getName());
        }
        if (!TextUtils.isEmpty(marriage) && !marriage.equals(getString(R.string.basic_marriage_hint))) {

            ollMarriageSituation.setText(marriage);
        }
        if (!TextUtils.isEmpty(familyInfo) && !familyInfo.equals(getString(R.string.basic_family_info_hint))) {

            ollFamilyInfo.setText(familyInfo);
        }
        if (!TextUtils.isEmpty(socialAccountType) && !socialAccountType.equals(getString(R.string.basic_social_type_hint))) {

            ollSocialAccountType.setText(socialAccountType);
        }
        if (!TextUtils.isEmpty(socialAccount)) {

            ollSocialAccount.setText(socialAccount);
        }
        if (!TextUtils.isEmpty(bankNumber)) {

            ollBankAccount.setText(bankNumber);
        }
        if (!TextUtils.isEmpty(bankName) && !bankName.equals(getString(R.string.basic_bank_hint))) {

            ollBankName.setText(bankName);
        }
        if (!TextUtils.isEmpty(motherName)) {

            mOllMotherName.setText(motherName);
        }

        if (!TextUtils.isEmpty(liveZipCode)) {

            ollAddressZipCode.setText(liveZipCode);
        }


    }

    /**
     * 保存用户基本信息
     */
    private void saveLocalInfo() {
        SharedPreferencesUtils.put(mContext, "key_user_base_info_sex", ollGender.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_religion", mOllReligionInfo.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_birthday", ollBirthday.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_mother_name", mOllMotherName.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_hu_province", ollNativeProvince.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_hu_city", ollNativeCity.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_ju_province", ollLiveProvince.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_ju_city", ollLiveCity.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_detial", ollLiveDetailedAddress.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_education", ollDegree.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_marriage", ollMarriageSituation.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_birth", ollFamilyInfo.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_social_contact_type", ollSocialAccountType.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_social_contact", ollSocialAccount.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_account", ollBankAccount.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_name", ollBankName.getText());
        SharedPreferencesUtils.put(mContext, "address_Zip_Code", ollAddressZipCode.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_birth_id", familyInfoId);
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_marriage_id", marriageId);
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_education_id", degreeId);
        SharedPreferencesUtils.put(mContext, "key_user_base_info_sex_id", genderId);
        // The religion id is written under key_ocr_religion, the key whose value wins in
        // loadLocalInfo.
        SharedPreferencesUtils.put(mContext, "key_ocr_religion", religionId);
        //ocr
        SharedPreferencesUtils.put(mContext, "key_ocr_gender", genderId);
        SharedPreferencesUtils.put(mContext, "key_ocr_birthday", ollBirthday.getText());
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Saves the form whenever the fragment pauses, so edits survive leaving the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveLocalInfo();
    }

    /**
     * Reads isHidden() rather than the parameter: shown reloads from SharedPreferences, hidden
     * saves to them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        //判断fragment是否可以见
        if (!isHidden()) {
            //赋值
            loadLocalInfo();
        } else {
            //保存
            saveLocalInfo();
        }
    }

    /**
     * Stores the date as formatted by DateUtils and shows it; validateForm only checks it is
     * non-empty.
     */
    @Override
    public void onDateSelect(Date date) {
        //出生日期选择框回调
        birthday = DateUtils.formatDate(date);
        ollBirthday.setBottom(birthday);
    }


    /**
     * Every tap passes checkClick first; birthday, commit, back and bank are handled here and all
     * other ids go to showPickerDialog.
     */
    @OnClick({R.id.oll_gender, R.id.oll_birthday, R.id.oll_native_city, R.id.oll_native_province,
            R.id.oll_live_province, R.id.oll_live_city, R.id.oll_degree, R.id.oll_marriage_situation,
            R.id.oll_family_info, R.id.oll_social_account_type, R.id.btn_commit, R.id.oll_address_live_smoll_area,
            R.id.oll_bank_name, R.id.oll_address_live_big_area, R.id.oll_religion_info, R.id.iv_upload_back_f})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (checkClick(id)) {
            if (id == R.id.oll_birthday) {
                DateDialog dateDialog = new DateDialog(mContext, getString(R.string.basic_birthday_title));
                dateDialog.setOnDateSelectListener(this);
                dateDialog.showPickerView();

            } else if (id == R.id.btn_commit) {
                // Only a fully valid form is tracked and submitted; otherwise validateForm has
                // already shown the error.
                if (validateForm()) {
                    //提交基本信息到后台
                    EventTracker.getInstance().track(getActivity(), null, "C09", null, null);
                    //获取时间
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    endTime = formatter.format(curDate);
                    // D03 carries the user id and the span from onAttach to this tap.
                    EventTracker.getInstance().track(getActivity(), userId, "D03", startTime, endTime);
                    submitBasicInfo();
                }
            } else if (id == R.id.iv_upload_back_f) {

                // Back tracks C08, keeps WorkInfoFragment as the host's current fragment if it
                // already is, otherwise records this fragment, then asks the host to replace it
                // with success false.
                EventTracker.getInstance().track(getActivity(), null, "C08", null, null);

                if (getActivity() instanceof MyNewDataActivity) {
                    if ("WorkInfoFragment".equals(((MyNewDataActivity) getActivity()).getCurrentFragment())) {
                        ((MyNewDataActivity) getActivity()).setCurrentFragment("WorkInfoFragment");
                    } else {
                        ((MyNewDataActivity) getActivity()).setCurrentFragment("BasicInfoFragment");
                    }
                }
                interaction.sendEvent(new CreditRepleaceFragmentEvent(false, "basic"));
            } else if (id == R.id.oll_bank_name) {
                //选择银行
                CommonDialog.init()
                        .setContext(mContext)
                        .setTitle(getString(R.string.basic_bank_title))
                        .setData(bankList)
                        .setOnItemSelectListener(this).build()
                        .showPickerView();
            } else {
                showPickerDialog(id);
            }
        }
    }

    /**
     * Builds a single-column picker whose flag tells onItemSelect which field the pick fills: 1
     * gender, 2 degree, 3 marriage, 4 family info, 5 social type, 6 to 9 native and live province
     * and city, 10 and 11 small and big area, 12 religion.
     */
    private void showPickerDialog(int id) {
        CommonDialog.Builder builder = CommonDialog.init()
                .setOnItemSelectListener(this)
                .setContext(mContext)
                .setOnItemSelectListener(this);
        switch (id) {
            case R.id.oll_gender:
                // Gender, degree, marriage, family info and religion lists are fetched fresh from
                // MydataOptions for each dialog.
                builder.setData(MydataOptions.getGenderOptions(getActivity()))
                        .setFlag(1)
                        .setTitle(getString(R.string.basic_gender_title));
                break;
            case R.id.oll_bank_name:
                //选择银行
                builder.setData(bankList)
                        .setFlag(0)
                        .setTitle(getString(R.string.basic_bank_hint));
                break;

            case R.id.oll_native_province:
                builder.setData(AddressDataHelper.getInstance().getProvinceList())
                        .setFlag(6)
                        .setTitle(getString(R.string.province_picker_title));
                break;
            case R.id.oll_native_city:
                // City pickers need a province id first; loadLocalInfo leaves it as an empty
                // string when none was saved, which stops here with a toast.
                if (TextUtils.isEmpty(nativeProvinceId)) {
                    ToastUtils.show(getActivity(), getString(R.string.province_picker_title));
                    return;
                }
                // Cities come from AddressDataHelper for the currently stored province id.
                List<ProvinceBean.CityBean> nativeCities = AddressDataHelper.getInstance().getCityList(nativeProvinceId);
                builder.setData(nativeCities)
                        .setFlag(7)
                        .setTitle(getString(R.string.city_picker_title));
                break;
            case R.id.oll_live_province:
                builder.setData(AddressDataHelper.getInstance().getProvinceList())
                        .setFlag(8)
                        .setTitle(getString(R.string.province_picker_title));
                break;
            case R.id.oll_live_city:
                if (TextUtils.isEmpty(liveProvinceId)) {
                    ToastUtils.show(getActivity(), getString(R.string.select_province_first));
                    return;
                }
                List<ProvinceBean.CityBean> liveCities = AddressDataHelper.getInstance().getCityList(liveProvinceId);
                builder.setData(liveCities)
                        .setFlag(9)
                        .setTitle(getString(R.string.city_picker_title));
                break;
            case R.id.oll_degree:
                builder.setData(MydataOptions.getEducationOptions(getActivity()))
                        .setFlag(2)
                        .setTitle(getString(R.string.basic_degree_title));
                break;
            case R.id.oll_marriage_situation:
                builder.setData(MydataOptions.getMarriageOptions(getActivity()))
                        .setFlag(3)
                        .setTitle(getString(R.string.basic_marriage_title));
                break;
            case R.id.oll_family_info:
                builder.setData(MydataOptions.getIncomeOptions(getActivity()))
                        .setFlag(4)
                        .setTitle(getString(R.string.basic_family_info_title));
                break;
            case R.id.oll_social_account_type:
                builder.setData(socialAccountTypeOptions)
                        .setFlag(5)
                        .setTitle(getString(R.string.basic_social_type_title));
                break;
            case R.id.oll_address_live_big_area:
                // Area lists are whatever the last zip lookup or big-area pick left, so they are
                // empty before any five-digit zip is entered.
                builder.setData(bigAreaOptions)
                        .setFlag(11)
                        .setTitle(getString(R.string.area_picker_title));
                break;
            case R.id.oll_address_live_smoll_area:
                builder.setData(smallAreaOptions)
                        .setFlag(10)
                        .setTitle(getString(R.string.area_picker_title));
                break;
            case R.id.oll_religion_info:
                builder.setData(MydataOptions.getReligionOptions(getActivity()))
                        .setFlag(12)
                        .setTitle(getString(R.string.basic_religion_title));
                break;
            default:
                break;
        }
        // The picker is shown only after a case has filled data, flag and title.
        builder.build().showPickerView();
    }

    /**
     * 提交数据
     */
    private void submitBasicInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        // With no small area chosen, the living address is sent as fixed literal values and the
        // zip as "999999"; otherwise the displayed province, city and big area are sent with the
        // picked small area and zip.
        if (addressSmallArea == null) {
            params.put("liveAddressProvince", "Shanghai");
            params.put("liveAddressCity", "Shanghai");
            params.put("liveAddressBigArea", "Shanghai");
            params.put("liveAddressSmallArea", "Shanghai");
            params.put("liveAddressZipCode", "999999");
        } else {
            params.put("liveAddressProvince", ollAddressLiveProvince.getText() + "");  //居住省
            params.put("liveAddressCity", ollAddressLiveCity.getText() + "");  //居住市
            params.put("liveAddressBigArea", ollAddressLiveBigArea.getText() + "");  //居住地区
            params.put("liveAddressSmallArea", addressSmallArea);  //居住小地区
            params.put("liveAddressZipCode", liveZipCode);  //居住邮编
        }
        // The remaining values come from fields, so they reflect the latest load, pick or typed
        // text.
        params.put("liveAddressDetail", detailedAddress);  //居住详细地址
        params.put("nativeProvince", nativeProvinceId);  //户籍所在省
        params.put("nativeCity", nativeCityId);  //户籍所在市
        params.put("liveProvince", liveProvinceId);  //居住省
        params.put("liveCity", liveCityId);  //居住市
        params.put("degree", degreeId);  //学历
        params.put("sex", genderId);//性别
        params.put("motherName", motherName);//母亲姓名
        params.put("dateBirth", birthday);//出生时间
        params.put("marriage", marriageId);  //婚姻状况
        params.put("familyInformation", familyInfoId);//家庭信息
        // Social account type and account are sent as fixed literals, not from the social fields.
        params.put("socialAccountType", "Facebook");

        params.put("socialAccount", "no-facebook-info");

        // The bank number is read from the field text at submit time, so an edit there is sent
        // without going through afterTextChanged.
        params.put("bankNo", ollBankAccount.getText() + "");//银行账号
        params.put("bankId", bankId);//银行
        params.put("religionId", religionId);

        // On success the Adjust event is tracked unless the host reports WorkInfoFragment as
        // current, including when the host is not a MyNewDataActivity, then the host is told to
        // replace the fragment with success true; errors go to BasicInfoErrorHandler.
        this.mCompositeDisposable.add(ApiServiceHolder.getService().updateBasicInfo(params)
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(newLoanCommonBeanRestResult -> {

                    String value = null;
                    if (getActivity() instanceof MyNewDataActivity) {
                        value = ((MyNewDataActivity) getActivity()).getCurrentFragment();
                    }
                    if (!"WorkInfoFragment".equals(value)) {
                        Adjust.trackEvent(new AdjustEvent("q58czz"));
                    }
                    interaction.sendEvent(new CreditRepleaceFragmentEvent(true, "basic"));

                }, new BasicInfoErrorHandler(this, mContext)));

    }


    /**
     * Checks fields in a fixed order and stops at the first failure, showing its toast and marking
     * that field; for example an empty gender id fails before birthday is checked.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(genderId)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_gender_empty));
            ollGender.showError();
            return false;
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_birthday_hint));
            ollBirthday.showError();
            return false;
        } else if (TextUtils.isEmpty(degreeId)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_degree_empty));
            ollDegree.showError();
            return false;
        } else if (TextUtils.isEmpty(marriageId)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_marriage_hint));
            ollMarriageSituation.showError();
            return false;
        } else if (TextUtils.isEmpty(familyInfoId)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_family_info_hint));
            ollFamilyInfo.showError();
            return false;

        } else if (TextUtils.isEmpty(religionId)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_religion_empty));
            mOllReligionInfo.showError();
            return false;

        } else if (TextUtils.isEmpty(motherName)) {
            ToastUtils.show(getActivity(), getString(R.string.basic_mother_name_empty));
            mOllMotherName.showError();
            return false;

        } else if (TextUtils.isEmpty(ollAddressZipCode.getText())) {

            ToastUtils.show(getActivity(), getString(R.string.basic_zip_empty));
            ollAddressZipCode.showError();
            return false;
        } else if (!zipCodeValid) {

            ToastUtils.show(getActivity(), getString(R.string.basic_zip_invalid));
            ollAddressZipCode.showError();
            return false;
        } else if (TextUtils.isEmpty(ollAddressLiveSmollArea.getText())) {

            ToastUtils.show(getActivity(), getString(R.string.small_area_empty));
            ollAddressLiveSmollArea.showError();
            return false;
        } else if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtils.show(getActivity(), getString(R.string.detailed_address_empty));
            ollLiveDetailedAddress.showError();
            return false;
        } else if (detailedAddress.length() < 5) {
            ToastUtils.show(getActivity(), getString(R.string.detailed_address_short));
            ollLiveDetailedAddress.showError();
            return false;
        } else {
            return true;
        }


    }


    /**
     * Applies a picker result to the field chosen by flag; most cases store both name and id and
     * write the id to SharedPreferences at once, so a pick survives even without onPause.
     */
    @Override
    public void onItemSelect(IPickerViewData t, int position, int flag) {
        // Name and id are read before the switch for the cases that only need these two values.
        CommonSinglePickBean tempBean = (CommonSinglePickBean) t;
        String name = tempBean.getName();
        String id = tempBean.getId();
        switch (flag) {
            // The bank pick stores its id right away under the key loadLocalInfo reads for bankId.
            case 0://选择银行
                BankNameBean cityBean = (BankNameBean) t;
                String s = cityBean.getPickerViewText();
                String s1 = cityBean.getId();
                bankName = s;
                bankId = s1;
                ollBankName.setLeftTextBottom(bankName);
                //保存银行id
                SharedPreferencesUtils.put(mContext, "key_user_base_info_bank_id", bankId);
                break;

            case 1:
                gender = name;
                genderId = id;
                ollGender.setBottom(gender);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_sex_id", genderId);
                break;
            case 2:
                degree = name;
                degreeId = id;
                ollDegree.setBottom(degree);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_address_education_id", degreeId);
                break;
            case 3:
                marriage = name;
                marriageId = id;
                ollMarriageSituation.setBottom(marriage);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_address_marriage_id", marriageId);
                break;
            case 4:
                familyInfo = name;
                familyInfoId = id;
                ollFamilyInfo.setBottom(familyInfo);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_birth_id", familyInfoId);
                break;
            // The social type is shown but neither saved nor sent, since submitBasicInfo sends a
            // literal type.
            case 5:
                socialAccountType = name;
                ollSocialAccountType.setLeftTextBottom(socialAccountType);
                break;
            case 6://户籍所在省


                // Picking a province preselects its first city so province and city agree. Both
                // ids are written here.
                ProvinceBean provinceBean = (ProvinceBean) t;

                nativeProvinceId = provinceBean.getId();
                nativeProvince = name;
                ollNativeProvince.setLeftTextBottom(nativeProvince);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_address_hu_province_id", nativeProvinceId);
                final List<ProvinceBean.CityBean> nativeCities = AddressDataHelper.getInstance().getCityList(nativeProvinceId);
                if (nativeCities != null && nativeCities.size() > 0) {
                    ProvinceBean.CityBean cityBean2 = nativeCities.get(0);
                    nativeCityId = cityBean2.getId();
                    nativeCity = cityBean2.getName();
                    ollNativeCity.setLeftTextBottom(nativeCity);
                    SharedPreferencesUtils.put(mContext, "key_user_base_info_address_hu_city_id", nativeCityId);
                }
                break;
            // A city pick replaces the city preselected by the province pick.
            case 7:
                nativeCity = name;
                ProvinceBean.CityBean tempBean2 = (ProvinceBean.CityBean) t;
                nativeCityId = tempBean2.getId();
                ollNativeCity.setLeftTextBottom(nativeCity);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_address_hu_city_id", nativeCityId);
                break;
            case 8://居住省

                ProvinceBean provinceBean1 = (ProvinceBean) t;
                liveProvinceId = provinceBean1.getId();
                liveProvince = name;
                ollLiveProvince.setLeftTextBottom(liveProvince);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_address_ju_province_id", liveProvinceId);
                final List<ProvinceBean.CityBean> liveCities = AddressDataHelper.getInstance().getCityList(liveProvinceId);
                if (liveCities != null && liveCities.size() > 0) {
                    ProvinceBean.CityBean cityBean3 = liveCities.get(0);
                    liveCityId = cityBean3.getId();
                    liveCity = cityBean3.getName();
                    ollLiveCity.setLeftTextBottom(liveCity);
                    SharedPreferencesUtils.put(mContext, "key_user_base_info_address_ju_city_id", liveCityId);
                }

                break;
            case 9:
                ProvinceBean.CityBean tempBean3 = (ProvinceBean.CityBean) t;
                liveCity = name;
                liveCityId = tempBean3.getId();
                ollLiveCity.setLeftTextBottom(liveCity);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_address_ju_city_id", liveCityId);

                break;

            // Only this pick or a single-row lookup sets addressSmallArea, which submitBasicInfo
            // needs to send the real address.
            case 10:
                addressSmallArea = name;
                ollAddressLiveSmollArea.setBottom(addressSmallArea);
                break;
            case 11:
                ollAddressLiveBigArea.setBottom(name);
                // Clears the previous area's small areas and their shown text before the rebuild.
                smallAreaOptions.clear();//不要上次的
                ollAddressLiveSmollArea.setBottom("");
                // Rows of the picked area add their "/" pieces, or their whole detail. Option ids
                // are the piece index z or the row index i.
                for (int i = 0; i < addressList.size(); i++) {

                    if (addressList.size() > 0) {

                        //进行小地区之类的循环
                        if (name.equals(addressList.get(i).getAddressArea()) && addressList.get(i).getAddressDetail().contains("/")) {
                            String[] split = addressList.get(i).getAddressDetail().split("/");
                            if (split.length > 0) {
                                for (int z = 0; z < split.length; z++) {
                                    smallAreaOptions.add(new CommonSinglePickBean("" + z, split[z]));
                                    ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);
                                    ollAddressLiveSmollArea.setEnabled(true);
                                }
                            }
                        } else {
                            //表示两个都相等的时候  小地区的集合才需要+数据  否则不加
                            if (name.equals(addressList.get(i).getAddressArea())) {
                                smallAreaOptions.add(new CommonSinglePickBean("" + i, addressList.get(i).getAddressDetail()));
                                ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);
                                ollAddressLiveSmollArea.setEnabled(true);
                            }

                        }


                    }

                }
                break;
            // Religion id is saved under key_user_base_info_religion_id; saveLocalInfo later also
            // writes it to key_ocr_religion.
            case 12://宗教信仰
                religion = name;
                religionId = id;
                mOllReligionInfo.setBottom(religion);
                SharedPreferencesUtils.put(mContext, "key_user_base_info_religion_id", religionId);
                break;
            default:
                break;
        }
    }

    /**
     * 填充从后台获取的数据
     */
    private void fillFromBean(BasicDataBean basicDataBean) {
        liveZipCode = basicDataBean.getLiveAddressZipCode();
        // Gender, degree, marriage and family info ids are taken as sent, including null, which
        // the later StringUtils.toInt calls map to position 0.
        genderId = basicDataBean.getSex();

        nativeProvinceId = basicDataBean.getNativeProvince();
        nativeCityId = basicDataBean.getNativeCity();
        // Bank and religion ids keep their local values when the server sends none.
        if (basicDataBean.getBankId() != null) {
            bankId = basicDataBean.getBankId();
        }
        if (basicDataBean.getReligionId() != null) {
            religionId = basicDataBean.getReligionId();
        }

        degreeId = basicDataBean.getDegree();
        familyInfoId = basicDataBean.getFamilyInformation();
        marriageId = basicDataBean.getMarriage();
        motherName = basicDataBean.getMotherName();

        nativeProvince = AddressDataHelper.getInstance().getProvinceName(nativeProvinceId);
        nativeCity = AddressDataHelper.getInstance().getCityName(nativeProvinceId, nativeCityId);

        // Names come from list positions: a gender id of "2" shows position 2, and a religion id
        // of "1003" shows position 3 after the modulo 1000.
        gender = genderOptions.get(StringUtils.toInt(genderId, 0)).getName();
        religion = religionOptions.get(StringUtils.toInt(religionId, 1) % 1000).getName();
        birthday = basicDataBean.getDateBirth();

        detailedAddress = basicDataBean.getLiveDelAddress();

        degree = degreeOptions.get(StringUtils.toInt(degreeId, 0)).getName();

        socialAccountType = basicDataBean.getSocialAccountType();
        socialAccount = basicDataBean.getSocialAccount();

        ollFamilyInfo.setBottom(familyInfo);
        //银行
        if (bankList != null && bankList.size() > 0) {

            bankName = bankList.get(StringUtils.toInt(bankId, 0)).getBankName();
            // The account number is the user's own, so the bank's code fills it only when none is set.
            if (bankNumber == null) {
                bankNumber = bankList.get(StringUtils.toInt(bankId, 0)).getBankCode();
            }
        }
        //赋值
        mOllMotherName.setText(motherName);
        ollBankName.setLeftTextBottom(bankName);
        ollGender.setBottom(gender);
        ollBirthday.setBottom(birthday);
        //户籍所在地址

        ollNativeProvince.setLeftTextBottom(nativeProvince);
        ollNativeCity.setLeftTextBottom(nativeCity);
        mOllReligionInfo.setBottom(religion);
        // With no saved zip code, live province and city are resolved from their ids; with one,
        // the bean's live address names, zip, detail and bank number are shown instead.
        if (StringUtils.isEmpty(liveZipCode)) {

            liveProvinceId = basicDataBean.getLiveProvince();
            liveCityId = basicDataBean.getLiveCity();

            liveProvince = AddressDataHelper.getInstance().getProvinceName(liveProvinceId);
            liveCity = AddressDataHelper.getInstance().getCityName(liveProvinceId, liveCityId);

            ollAddressZipCode.setVisibility(View.VISIBLE);
            ollAddressLiveProvince.setVisibility(View.VISIBLE);
            ollAddressLiveCity.setVisibility(View.VISIBLE);
            ollAddressLiveProvince.setBottom(liveProvince);
            ollAddressLiveCity.setBottom(liveCity);
            ollLiveDetailedAddress.setBottom(detailedAddress);
            ollBankAccount.setRightContent(bankNumber);
        } else {
            liveProvince = basicDataBean.getLiveAddressProvince();
            liveCity = basicDataBean.getLiveAddressCity();
            //居住地址
            ollAddressZipCode.setVisibility(View.VISIBLE);
            ollAddressLiveProvince.setVisibility(View.VISIBLE);
            ollAddressLiveCity.setVisibility(View.VISIBLE);
            ollAddressZipCode.setText(liveZipCode);
            ollAddressLiveProvince.setBottom(liveProvince);
            ollAddressLiveCity.setBottom(liveCity);
            ollLiveDetailedAddress.setBottom(basicDataBean.getLiveAddressDetail());
            ollBankAccount.setRightContent(basicDataBean.getBankNo());
        }

        ollDegree.setBottom(degree);
        // Marriage and family info are shown by list position from their ids, so the text set
        // earlier on the family row is replaced here.
        ollMarriageSituation.setBottom(marriageOptions.get(StringUtils.toInt(marriageId, 0)).getName());

        ollSocialAccountType.setLeftTextBottom(socialAccountType);
        ollSocialAccount.setRightContent(socialAccount);

        ollFamilyInfo.setBottom(familyInfoOptions.get(StringUtils.toInt(familyInfoId, 0)).getName());
    }


    /**
     * 根据邮编查询市区及地址
     *
     * @param newString 邮编
     */
    public void lookupZipCode(String newString) {
        smallAreaOptions.clear();
        bigAreaOptions.clear();
        areaNames.clear();//清空地区选中的绑定数据
        ollAddressLiveSmollArea.setText("");
        addressSmallArea = null;
        // Without the DAO nothing more happens and zipCodeValid keeps its earlier value.
        if (addressDao != null) {
            // The zip column is cast to text so the five-character input compares as a string.
            addressList = addressDao.queryRaw("where  cast(ADDRESS_ZIP_CODE as varchar)=?", String.valueOf(newString));
            if (addressList.size() > 0) {
                //存在数据
                zipCodeValid = true;
                // The first matching row supplies the province, city and default big area.
                AddressInfinDetail addressInfinDetail = addressList.get(0);

                ollAddressLiveProvince.setVisibility(View.VISIBLE);
                ollAddressLiveCity.setVisibility(View.VISIBLE);
                ollAddressLiveBigArea.setVisibility(View.VISIBLE);
                ollAddressLiveSmollArea.setVisibility(View.VISIBLE);
                ollAddressLiveProvince.setBottom(addressInfinDetail.getAddressPrivince());
                ollAddressLiveCity.setBottom(addressInfinDetail.getAddressCity());
                ollAddressLiveBigArea.setBottom(addressInfinDetail.getAddressArea());


                // Several rows give one big-area option per distinct area. Small areas come only
                // from rows in the first area, and a "/" detail is split into its pieces.
                if (addressList.size() > 1) {
                    //出现多个大地区的情况
                    for (int i = 0; i < addressList.size(); i++) {
                        // Each new area name adds one big-area option with the row index as id;
                        // rows with areas X, X, Y give options "0":X and "2":Y, and small areas
                        // come from both X rows.
                        if (!areaNames.contains(addressList.get(i).getAddressArea())) {
                            areaNames.add(addressList.get(i).getAddressArea());
                            bigAreaOptions.add(new CommonSinglePickBean("" + i, addressList.get(i).getAddressArea()));
                            ollAddressLiveBigArea.setIconVisable(View.VISIBLE);
                            ollAddressLiveBigArea.setEnabled(true);
                        }
                        if (areaNames.size() > 0 && areaNames.get(0).equals(addressList.get(i).getAddressArea())) {
                            //进行小地区之类的循环
                            if (addressList.get(i).getAddressDetail().contains("/")) {
                                String[] split = addressList.get(i).getAddressDetail().split("/");
                                if (split.length > 0) {
                                    for (int z = 0; z < split.length; z++) {
                                        smallAreaOptions.add(new CommonSinglePickBean("" + z, split[z]));
                                        ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);
                                        ollAddressLiveSmollArea.setEnabled(true);
                                    }
                                }
                            } else {
                                smallAreaOptions.add(new CommonSinglePickBean("" + i, addressList.get(i).getAddressDetail()));
                                ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);
                                ollAddressLiveSmollArea.setEnabled(true);
                            }

                        }
                    }
                } else {
                    // One row: a "/" detail is split into pick options, while a plain detail
                    // becomes the small area directly and both area rows are locked.
                    if (addressInfinDetail.getAddressDetail().contains("/")) {
                        String[] split = addressInfinDetail.getAddressDetail().split("/");
                        if (split.length > 0) {
                            for (int z = 0; z < split.length; z++) {
                                smallAreaOptions.add(new CommonSinglePickBean("" + z, split[z]));
                                ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);
                                ollAddressLiveSmollArea.setEnabled(true);

                            }
                        }
                    } else {
                        ollAddressLiveSmollArea.setIconVisable(View.GONE);
                        addressSmallArea = addressInfinDetail.getAddressDetail();
                        ollAddressLiveSmollArea.setBottom(addressSmallArea);
                        ollAddressLiveSmollArea.setEnabled(false);
                        ollAddressLiveBigArea.setBottom(addressInfinDetail.getAddressArea());
                        ollAddressLiveBigArea.setEnabled(false);
                    }


                }


            } else {
                // A code with no rows still counts as valid. The area rows are hidden, and
                // addressSmallArea stays cleared.
                zipCodeValid = true;
                //无数据 隐藏数据
                ollAddressLiveProvince.setVisibility(View.GONE);
                ollAddressLiveCity.setVisibility(View.GONE);
                ollAddressLiveBigArea.setVisibility(View.GONE);
                ollAddressLiveSmollArea.setVisibility(View.GONE);
                // The hidden small-area row gets the text "0"; validateForm checks this row's text
                // for emptiness, while addressSmallArea stays null so submitBasicInfo sends the
                // fixed literal address.
                ollAddressLiveSmollArea.setText("0");
            }
        }

    }
}
