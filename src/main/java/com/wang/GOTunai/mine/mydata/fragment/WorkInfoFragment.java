/*
 * A fragment form that collects the user's work details, keeps a draft of them in shared
 * preferences, and posts them to the server. On start it fills the views from the saved draft. It
 * then asks the server for any stored record, and also for the option lists used by the pickers.
 * Pickers report back through onItemSelect, keyed by the flag that showPickerDialog set, and text
 * boxes report through afterTextChanged, keyed by the type code registered in initView. A
 * five-character zip code is looked up in a local address table, which fills the province, city,
 * big area and small area rows. The income photo is uploaded through the base class. Commit runs
 * checkInput, then reports the IP, tracks the event, calls submitWorkInfo and finishes the
 * activity on success.
 */
package com.wang.GOTunai.mine.mydata.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.dm.library.utils.BitmapUtils;
import com.dm.library.utils.DateUtils;
import com.dm.library.utils.NetUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.AddressInfinDetail;
import com.wang.GOTunai.bean.CommonSinglePickBean;
import com.wang.GOTunai.bean.ProvinceBean;
import com.wang.GOTunai.bean.SingleResult;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.bean.UserLoginInfo;
import com.wang.GOTunai.bean.WorkInfoBean;
import com.wang.GOTunai.bean.event.CreditRepleaceFragmentEvent;
import com.wang.GOTunai.customview.TwoLineEditText;
import com.wang.GOTunai.customview.TwoLineTextView;
import com.wang.GOTunai.dao.AddressInfinDetailDao;
import com.wang.GOTunai.dao.DaoManager;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.mine.MyNewDataActivity;
import com.wang.GOTunai.mine.mydata.CompanyListActivity;
import com.wang.GOTunai.mine.mydata.MydataOptions;
import com.wang.GOTunai.utils.AddressDataHelper;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.dialog.CommonDialog;
import com.wang.GOTunai.view.dialog.DateDialog;
import com.wang.GOTunai.view.manager.ImageChoseFragment;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for the user's work details: employer, phone, post, industry, start date, income, workplace
 * address and income photo. The host activity must implement CreditEventCallback. A draft is kept
 * in SharedPreferencesUtils so it survives hiding and pausing. On commit the data is posted and the activity is
 * finished.
 */
public class WorkInfoFragment extends ImageChoseFragment implements DateDialog.OnDateSelectListener,
        CommonDialog.OnItemSelectListener, TwoLineEditText.TextChangeListener, ImageChoseFragment.UpLoadFileCallback {


    @BindView(R.id.tll_industry)
    TwoLineTextView tllIndustry;
    @BindView(R.id.tll_unit_type)
    TwoLineLinearLayout tllUnitType;
    @BindView(R.id.ell_unitName)
    TwoLineTextView ellUnitName;
    @BindView(R.id.tll_post)
    TwoLineTextView tllPost;
    @BindView(R.id.tll_entry_time)
    TwoLineTextView tllEntryTime;
    @BindView(R.id.tll_address_province)
    TwoLineLinearLayout tllAddressProvince;
    @BindView(R.id.tll_address_city)
    TwoLineLinearLayout tllAddressCity;
    @BindView(R.id.ell_detailedAddress)
    TwoLineEditText ellDetailedAddress;
    @BindView(R.id.img_photo_income)
    ImageView imgPhotoIncome;
    @BindView(R.id.ll_graduate_photo)
    View llGraduatePhoto;
    @BindView(R.id.tv_photo_type)
    DTextView tvPhotoType;
    @BindView(R.id.ll_photo_income)
    LinearLayout mLlPhotoIncome;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.ell_income)
    TwoLineEditText ellIncome;
    @BindView(R.id.ell_department)
    TwoLineEditText ellDepartment;
    @BindView(R.id.ell_mailbox)
    TwoLineEditText ellMailbox;
    @BindView(R.id.phone_number)
    EditText mPhoneNum;
    @BindView(R.id.phone_areaCode)
    EditText mPhoneAreaCode;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.oll_address_livePrivince)
    TwoLineTextView ollAddressLiveProvince;
    @BindView(R.id.oll_address_liveCity)
    TwoLineTextView ollAddressLiveCity;
    @BindView(R.id.oll_address_liveBigArea)
    TwoLineTextView ollAddressLiveBigArea;
    @BindView(R.id.oll_address_liveSmollArea)
    TwoLineTextView ollAddressLiveSmollArea;
    @BindView(R.id.oll_address_zipCode)
    TwoLineEditText ollAddressZipCode;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;

    /**
     * Server URL of the uploaded income photo. It is empty until onUpLoadSuccess, fillWorkInfo or
     * loadLocalData sets it, and checkInput refuses to commit while it is empty.
     */
    private String photoUrl = "";
    /**
     * Read from the "workStatus" argument in initView. loadWorkInfo uses it to decide whether the
     * server record overwrites the form.
     */
    private int workStatus;
    private Unbinder unbinder;
    private String userId;
    private String token;
    private UserLoginInfo userLoginInfo;
    /**
     * Both timestamps use the "yyyy-MM-dd HH:mm:ss" pattern. attachTime is taken in onAttach and
     * submitTime on commit, and the pair is sent with the "D04" tracking event.
     */
    private String attachTime;
    private String submitTime;

    /**
     * Filled by loadPostOptions and used as the data for the post picker. It stays null until that
     * request succeeds.
     */
    private ArrayList<CommonSinglePickBean> postOptions;
    private ArrayList<CommonSinglePickBean> enterpriseOptions;

    String unitPhone;
    String phoneAreaCode;
    private String provinceId;
    private String cityId;
    private String unitIndustry;
    private String unitName;
    private String jobType;
    private String unitEmail;
    private String department;
    private String inductionDate;
    private String monthIncome;
    private String detailedAddress;
    private String position;
    /**
     * Server id of the existing work record, set in loadWorkInfo and sent as "id" by
     * submitWorkInfo. It stays null when the server returned no record.
     */
    private String workInfoId;
    private String smallArea;
    private String bigArea;
    private String zipCode;


    /**
     * Both lists are rebuilt by loadAddressByZipCode, and the small list is also rebuilt when a
     * big area is picked. They feed the big-area and small-area pickers in showPickerDialog.
     */
    private ArrayList<CommonSinglePickBean> smallAreaOptions = new ArrayList<>();
    private ArrayList<CommonSinglePickBean> bigAreaOptions = new ArrayList<>();
    AddressInfinDetailDao addressDao;
    /**
     * Rows of the address table that match the last looked-up zip code. Picking a big area reads
     * from these rows again.
     */
    private List<AddressInfinDetail> addressList = new ArrayList<>();
    private CreditEventCallback listener;
    /**
     * Starts true. It turns false when the zip box holds anything other than five characters, and
     * turns true again on every lookup, whether or not rows are found. checkInput blocks commit
     * while it is false.
     */
    private boolean zipCodeValid = true;
    List<String> areaNames = new ArrayList<>();//用于去除重复的的元素


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code that showPickerDialog uses when it opens CompanyListActivity
        // from the unit-name row. Null data leaves the earlier name in place.
        if (requestCode == 3000) {
            if (data == null) {
                return;
            }
            String companyName = data.getStringExtra("name");
            ellUnitName.setBottom(companyName);
            // The name is saved at once under the same key that saveLocalData writes and
            // loadLocalData reads, so it survives even if no pause or hide follows.
            SharedPreferencesUtils.put(mContext, "key_user_work_info_company_name", ellUnitName.getText());
            unitName = companyName;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast listener is used later by the back button to send CreditRepleaceFragmentEvent.
        // A host that does not implement the interface fails here at attach time, not at that
        // later click.
        if (context instanceof CreditEventCallback) {
            listener = (CreditEventCallback) context;
        }else{
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        attachTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void afterTextChanged(Editable editable, int type) {
        // The type codes come from setTextChangeListener in initView: 2 mail, 3 department, 4
        // income, 5 detailed address, 6 zip code. The text is trimmed before it is stored.
        String content = editable.toString().trim();
        switch (type) {
            case 1:
                unitPhone = content;
                break;
            case 4:
                monthIncome = content;
                break;
            case 5:
                detailedAddress = content;
                break;
            case 2:
                unitEmail = content;
                break;
            case 3:
                department = content;
                break;
            case 6://使用郵遞区劃代號，如果符合规则，则根据码址获取地址
                // Example: typing "12345" runs the lookup and stores the code. Typing "1234"
                // stores it but sets zipCodeValid to false, so checkInput rejects it until five
                // characters are entered. The box's max length of 5 keeps the text from growing
                // past that.
                if (content.length() == 5) {
                    loadAddressByZipCode(content);
                    zipCode = content;
                } else {
                    zipCode = content;
                    zipCodeValid = false;

                }
                break;
        }
    }

    @Override
    public void onDateSelect(Date date) {
        // The formatted string is both shown and submitted as inductionDate. checkInput only tests
        // that it is non-empty and not the hint.
        inductionDate = DateUtils.formatDate(date);
        tllEntryTime.setBottom(inductionDate);
    }


    @Override
    public void initData() {
        // Order matters. The local draft is loaded first, so the views are filled at once, and the
        // server reply then overwrites them through fillWorkInfo. The two option requests run in
        // parallel, so the post picker can open before postOptions has arrived.
        super.initData();
        // With no login info, token and userId stay null, and userId is passed as null to the
        // "D04" event.
        if (MyApp.getInstance().getUserLoginInfo() != null) {
            userLoginInfo = MyApp.getInstance().getUserLoginInfo();
            token = userLoginInfo.getToken();
            userId = userLoginInfo.getUserId();
        }
        loadLocalData();
        loadWorkInfo();//进行网络请求
        loadPostOptions();
        loadEnterpriseOptions();
    }

    @Override
    protected void initView() {
        super.initView();
        getString(R.string.work_info_title);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, which makes loadWorkInfo fill only
            // records that have a unit province.
            workStatus = arguments.getInt("workStatus");
        }
        // The DAO must be set before any zip lookup. loadAddressByZipCode does nothing when it is
        // null.
        addressDao = DaoManager.getAddressInfinDetailDao();
        // Registers this fragment so that uploads started by uploadFile report back to
        // onUpLoadSuccess.
        setUpLoadCallBackListener(this);
        mPhoneNum.addTextChangedListener(new WorkInfoTextWatcher(this));
        mPhoneAreaCode.addTextChangedListener(new WorkPhoneTextWatcher(this));

        //输入框文字改变
        ellMailbox.setTextChangeListener(this, 2);
        // Max lengths limit the typed text, and the zip box's limit of 5 matches the length check
        // in afterTextChanged.
        ellMailbox.setMaxLength(49);
        ellDepartment.setTextChangeListener(this, 3);
        ellDepartment.setMaxLength(49);
        ellIncome.setTextChangeListener(this, 4);
        ellIncome.setMaxLength(49);
        ellDetailedAddress.setTextChangeListener(this, 5);
        ellDetailedAddress.setMaxLength(199);
        ollAddressZipCode.setTextChangeListener(this, 6);
        ollAddressZipCode.setMaxLength(5);
        // Both the zip code and the income box get a numeric keyboard.
        ollAddressZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);//数字键盘
        ellIncome.setInputType(InputType.TYPE_CLASS_NUMBER);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference and releases the views bound in onRootViewCreate. Binding
        // happens once per onRootViewCreate and release once per detach.
        listener = null;
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {

        // Reads isHidden() rather than the parameter. Showing the fragment restores the draft from
        // preferences, and hiding it writes the current view texts there.
        if (!isHidden()) {
            loadLocalData();
        } else {
            saveLocalData();
        }
    }

    @Override
    public void onItemSelect(com.bigkoo.pickerview.model.IPickerViewData item, int subItemIndex, int type) {

        // type is the flag that showPickerDialog set: 0 industry, 1 unit type, 2 post, 3 province,
        // 4 city, 6 big area, 7 small area. Case 5 also sets the unit name. The item is cast to
        // CommonSinglePickBean first, so every picker's data must extend it.
        CommonSinglePickBean commonSinglePickBean = (CommonSinglePickBean) item;
        String data = commonSinglePickBean.getName();
        commonSinglePickBean.getId();

        switch (type) {
            case 0:
                unitIndustry = data;
                tllIndustry.setBottom(data);//设置提交时候，要用的数据
                break;
            case 1:
                tllUnitType.setLeftTextBottom(data);
                jobType = data;
                break;

            case 3:
                // The cast depends on flag 3 only ever being paired with the list from
                // getProvinceList.
                ProvinceBean provinceBean = (ProvinceBean) item;
                tllAddressProvince.setLeftTextBottom(data);
                provinceId = provinceBean.getId();
                // Only the id is persisted here. The province text is saved later by saveLocalData
                // from the view.
                SharedPreferencesUtils.put(mContext, "key_user_work_info_company_address_provice_id", provinceId);
                // Picking a province auto-fills the first city of that province. Only the province
                // id is persisted here; the auto-picked cityId is not written to SharedPreferencesUtils.
                List<ProvinceBean.CityBean> commonSinglePickBeanList = AddressDataHelper.getInstance().getCityList(provinceId);//默认获取对应省份的第一个市
                if (commonSinglePickBeanList != null && commonSinglePickBeanList.size() > 0) {
                    CommonSinglePickBean commonSinglePickBean1 = commonSinglePickBeanList.get(0);
                    cityId = commonSinglePickBean1.getId();
                    String cityData = commonSinglePickBean1.getName();
                    tllAddressCity.setLeftTextBottom(cityData);//自动填写提交时候要用的数据
                }

                break;
            case 4:
                // Flag 4 is only paired with getCityList data, so the item is a CityBean.
                ProvinceBean.CityBean cityBean = (ProvinceBean.CityBean) item;
                tllAddressCity.setLeftTextBottom(data);
                cityId = cityBean.getId();
                SharedPreferencesUtils.put(mContext, "key_user_work_info_company_address_city_id", cityId);//存储城市id
                break;

            case 6:
                bigArea = data;
                ollAddressLiveBigArea.setBottom(bigArea);
                // Rebuilding starts from an empty list and a blank small-area text, so a small
                // area from the previous big area is not left on screen.
                smallAreaOptions.clear();
                ollAddressLiveSmollArea.setBottom("");
                // Rows of the chosen big area add their "/" pieces, or their whole detail. Ids are
                // the piece index or the row index.
                for (int i2 = 0; i2 < addressList.size(); i2++) {
                    if (addressList.size() > 0) {

                        // Example: with the rows for area A holding "X/Y" at index 0 and "Z" at
                        // index 1, picking A adds X with id 0 and Y with id 1 from the split, and
                        // then Z with id "1" from its row index.
                        if (bigArea.equals(addressList.get(i2).getAddressArea()) && addressList.get(i2).getAddressDetail().contains("/")) {
                            String[] address_small_area = addressList.get(i2).getAddressDetail().split("/"); //存放 大区对应 小区组
                            if (address_small_area.length > 0) {
                                for (int i3 = 0; i3 < address_small_area.length; i3++) {
                                    smallAreaOptions.add(new CommonSinglePickBean(i3 + "", address_small_area[i3]));
                                    ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);//有了小区地址才需要显示下箭头
                                    ollAddressLiveSmollArea.setEnabled(true);
                                }
                            }
                        } else {
                            if (bigArea.equals(addressList.get(i2).getAddressArea())) {//选中大区对应的小区
                                smallAreaOptions.add(new CommonSinglePickBean(i2 + "", addressList.get(i2).getAddressDetail()));
                                ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);//有了小区地址才需要显示下箭头
                                ollAddressLiveSmollArea.setEnabled(true);
                            }
                        }
                    }
                }
                break;

            case 7:
                // Once set, submitWorkInfo sends this value with the province, city and big area
                // texts, instead of its fixed address block.
                smallArea = data;
                ollAddressLiveSmollArea.setBottom(smallArea);
                break;


            case 5:
                ellUnitName.setBottom(data);
                unitName = data;
                break;
            case 2:
                tllPost.setBottom(data);
                position = data;
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause pairs with loadLocalData in initData and onHiddenChanged to
        // restore the draft.
        saveLocalData();
    }

    @Override
    public void onPhotoResult(ArrayList<ImageItem> selected, int type) {
        // Only the first selected image is used. It is decoded to a bitmap and handed to
        // uploadFile, whose result arrives in onUpLoadSuccess. The picker selection is then
        // cleared for the next pick.
        if (selected != null && selected.size() > 0) {
            String path = selected.get(0).path;

            Bitmap bitmap = BitmapUtils.getBitmap(mContext, path);
            uploadFile(bitmap);
            clearSelectImages();
        }
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode shifts the window to keep the focused input above the keyboard instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.fragment_work_info, container, false);
        // The Unbinder is kept so that onDetach can release these bindings.
        unbinder = ButterKnife.bind(this, view);//上面的布局，需要ButterKnife来解析
        return view;
    }

    @Override
    public void onUpLoadSuccess(UploadFileBean uploadFileBean, String filePath, int type) {
        // The server URL goes into photoUrl for checking and submit. The preview loads from the
        // local file path, so it shows without a network round trip.
        photoUrl = uploadFileBean.getUrl();
        // Clearing the background removes the error drawable that checkInput sets when the photo
        // is missing.
        mLlPhotoIncome.setBackground(null);
        DrawableTypeRequest<String> builder = Glide.with(getActivity()).load(filePath);
        builder.placeholder(R.drawable.ic_income_photo_loading);
        builder.crossFade();
        builder.into(imgPhotoIncome);
        // loadLocalData reads this key back and prefixes ServerConfig.BASE_URL_TRIMMED to it when
        // loading the image.
        SharedPreferencesUtils.put(mContext, "key_user_base_info_img_photo_income", photoUrl);
    }


    @OnClick({R.id.tll_industry, R.id.tll_unit_type, R.id.ell_unitName, R.id.ll_graduate_photo, R.id.tll_post,
            R.id.tll_entry_time, R.id.tll_address_province, R.id.tll_address_city,
            R.id.btn_commit,
            R.id.oll_address_liveBigArea, R.id.oll_address_liveSmollArea, R.id.iv_upload_back_f})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each click passes through checkClick first. When it returns false, the click is ignored.
        if (checkClick(id)) {
            switch (id) {
                case R.id.btn_commit:
                    // The IP report (type "1002") is not awaited. Its success is ignored and its
                    // failure goes to WorkInfoIpReportErrorHandler, while submitWorkInfo runs
                    // right after it either way.
                    if (checkInput()) {
                        String ip = NetUtils.getIpAddress(getActivity());
                        Map map = new HashMap<String, String>();
                        map.put("type", "1002");
                        map.put("ip", ip);
                        mCompositeDisposable.add(ApiServiceHolder.getService().submitIpInfo(map)
                                .subscribe(new Consumer<Object>() {
                                               @Override
                                               public void accept(Object o) throws Exception {
                                               }
                                           }, new WorkInfoIpReportErrorHandler(this, getActivity()))
                        );

                        EventTracker.getInstance().track(getActivity(), null, "A03", null, null);
                        // submitTime uses the same pattern as attachTime, so the "D04" event gets
                        // two comparable timestamps.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        submitTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                        EventTracker.getInstance().track(getActivity(), userId, "D04", attachTime, submitTime);
                        submitWorkInfo();
                    }
                    break;
                case R.id.iv_upload_back_f:
                    EventTracker.getInstance().track(getActivity(), null, "C10", null, null);
                    // The current-fragment name is only recorded when the host is
                    // MyNewDataActivity. The swap event is sent to any host through listener.
                    if (getActivity() instanceof MyNewDataActivity) {
                        ((MyNewDataActivity) getActivity()).setCurrentFragment("WorkInfoFragment");
                    }
                    listener.sendEvent(new CreditRepleaceFragmentEvent(false, "work"));
                    break;
                case R.id.ll_graduate_photo:
                    // Storage and camera are requested together. The photo dialog opens only when
                    // granted is true, and errors go to WorkInfoPhotoPermissionErrorHandler.
                    mCompositeDisposable.add(new RxPermissions(getActivity())
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {

                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    dismiss();
                                    if (granted) {
                                        //所有请求的权限已通过
                                        showSelectPhotoDialog();
                                    }
                                }
                            }, new WorkInfoPhotoPermissionErrorHandler(this, mContext))
                    );
                    break;
                case R.id.tll_entry_time:
                    // This fragment is the date listener, so the picked date arrives in
                    // onDateSelect.
                    DateDialog dateDialog = new DateDialog(mContext, "");
                    dateDialog.setTitle(getString(R.string.work_entry_time_title));
                    dateDialog.setOnDateSelectListener(this);
                    dateDialog.showPickerView();
                    break;
                default:
                    // Every other bound id goes to showPickerDialog, which also handles the
                    // unit-name row by launching CompanyListActivity.
                    showPickerDialog(view.getId());
                    break;
            }
        }
    }




    private void fillWorkInfo(WorkInfoBean workInfoBean) {
        // Copies the server record into the fields first and then into the views. This overwrites
        // any draft that loadLocalData put there.
        unitIndustry = workInfoBean.getUnitIndustry();
        unitName = workInfoBean.getUnitName();
        jobType = workInfoBean.getUnitNature();
        unitPhone = workInfoBean.getUnitPhone();
        phoneAreaCode = workInfoBean.getPhoneAreaCode();
        unitEmail = workInfoBean.getUnitEmail();
        department = workInfoBean.getDepartment();
        inductionDate = workInfoBean.getInductionTime();
        // Values longer than 10 characters are cut to their first 10. A date followed by a time
        // part keeps only its yyyy-MM-dd part, which matches what onDateSelect shows.
        if (inductionDate != null && inductionDate.length() > 10)
            inductionDate = inductionDate.substring(0, 10);
        monthIncome = workInfoBean.getMonthIncome();
        detailedAddress = workInfoBean.getDetailedAddress();
        position = workInfoBean.getPosition();
        photoUrl = workInfoBean.getPicUrl();
        zipCode = workInfoBean.getUnitAddressZipCode();
        // With no zip code, province and city names are looked up from the stored ids through
        // AddressDataHelper. With a zip code, the record's own address texts are shown. Both
        // branches make the zip, province and city rows visible.
        if (StringUtils.isEmpty(zipCode)) {
            provinceId = workInfoBean.getUnitProvince();
            cityId = workInfoBean.getUnitCity();

            ollAddressZipCode.setVisibility(View.VISIBLE);
            ollAddressLiveProvince.setVisibility(View.VISIBLE);
            ollAddressLiveCity.setVisibility(View.VISIBLE);
            ollAddressLiveProvince.setBottom(AddressDataHelper.getInstance().getProvinceName(provinceId));
            ollAddressLiveCity.setBottom(AddressDataHelper.getInstance().getCityName(provinceId, cityId));
            ellDetailedAddress.setBottom(detailedAddress);
        } else {
            ollAddressZipCode.setVisibility(View.VISIBLE);
            ollAddressLiveProvince.setVisibility(View.VISIBLE);
            ollAddressLiveCity.setVisibility(View.VISIBLE);
            ollAddressZipCode.setText(zipCode);
            ollAddressLiveProvince.setBottom(workInfoBean.getUnitAddressProvince());
            ollAddressLiveCity.setBottom(workInfoBean.getUnitAddressCity());
            ellDetailedAddress.setBottom(workInfoBean.getUnitAddressDetail());
        }

        tllIndustry.setBottom(unitIndustry);
        tllUnitType.setLeftTextBottom(jobType);
        ellUnitName.setBottom(unitName);
        mPhoneNum.setText(unitPhone);
        mPhoneAreaCode.setText(phoneAreaCode);
        ellMailbox.setBottom(unitEmail);
        ellDepartment.setBottom(department);
        ellIncome.setBottom(monthIncome);
        ollAddressZipCode.setBottom(zipCode);
        tllPost.setBottom(position);
        tllEntryTime.setBottom(inductionDate);

        // picUrl is joined to the base URL. The default placeholder shows while loading, or when
        // the path is empty.
        DrawableTypeRequest<String> builder = Glide.with(this).load(ServerConfig.BASE_URL_TRIMMED + photoUrl);
        builder.centerCrop();
        builder.placeholder(R.drawable.ic_income_photo_default);
        builder.into(imgPhotoIncome);
    }

    private boolean checkInput() {
        // Checks run in screen order and stop at the first failure, which shows a toast and
        // highlights that field. A value equal to the hint string counts as missing, just like an
        // empty one.
        if (TextUtils.isEmpty(unitName) || unitName.equals(getString(R.string.work_unit_name_hint))) {
            ToastUtils.show(getActivity(), getString(R.string.work_unit_name_hint));
            ellUnitName.showError();
            return false;
        }
        // Both the area code and the phone number highlight the shared phone row mRlPhone, not a
        // single box.
        if (TextUtils.isEmpty(phoneAreaCode)) {
            ToastUtils.show(getActivity(), getString(R.string.work_area_code_empty));
            mRlPhone.setBackground(getResources().getDrawable(R.drawable.bg_input_error));
            return false;
        }

        if (TextUtils.isEmpty(unitPhone)) {
            ToastUtils.show(getActivity(), getString(R.string.work_phone_empty));
            mRlPhone.setBackground(getResources().getDrawable(R.drawable.bg_input_error));
            return false;
        }


        if (TextUtils.isEmpty(position) || position.equals(getString(R.string.work_post_hint))) {
            ToastUtils.show(getActivity(), getString(R.string.work_post_hint));
            tllPost.showError();
            return false;
        }
        if (TextUtils.isEmpty(unitIndustry) || unitIndustry.equals(getString(R.string.work_industry_hint))) {
            ToastUtils.show(getActivity(), getString(R.string.work_industry_hint));
            tllIndustry.showError();
            return false;
        }

        if (TextUtils.isEmpty(inductionDate) || inductionDate.equals(getString(R.string.work_entry_time_hint))) {
            ToastUtils.show(getActivity(), getString(R.string.work_entry_time_hint));
            tllEntryTime.showError();
            return false;
        }

        if (TextUtils.isEmpty(monthIncome)) {
            ToastUtils.show(getActivity(), getString(R.string.work_income_empty));
            ellIncome.showError();
            return false;
        }
        // The zip code is read from the view's text, not from the zipCode field. zipCodeValid then
        // catches codes that are not five characters long.
        if (TextUtils.isEmpty(ollAddressZipCode.getText())) {
            ToastUtils.show(getActivity(), getString(R.string.work_zip_empty));
            ollAddressZipCode.showError();
            return false;
        }
        if (!zipCodeValid) {
            ToastUtils.show(getActivity(), getString(R.string.work_zip_invalid));
            ollAddressZipCode.showError();
            return false;
        }

        // This reads the small-area view text. When a lookup finds no rows, that text is set to
        // "0", so this check passes.
        if (TextUtils.isEmpty(ollAddressLiveSmollArea.getText())) {
            ToastUtils.show(getActivity(), getString(R.string.small_area_empty));
            ollAddressLiveSmollArea.showError();
            return false;
        }

        if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtils.show(getActivity(), getString(R.string.detailed_address_empty));
            ellDetailedAddress.showError();
            return false;
        }

        // The photo is required. Its missing state is shown by an error background on the photo
        // area, which onUpLoadSuccess later clears.
        if (TextUtils.isEmpty(photoUrl)) {
            ToastUtils.show(getActivity(), getString(R.string.work_photo_empty));
            mLlPhotoIncome.setBackground(getResources().getDrawable(R.drawable.bg_input_error));
            return false;
        }
        return true;
    }


    private void loadEnterpriseOptions() {
        // "enterprise" selects the option set. The reply replaces enterpriseOptions, and a failure
        // goes to ErrorConsumer and leaves the old value.
        Map map = new HashMap<String, String>();
        map.put("baseType", "enterprise");
        mCompositeDisposable.add(ApiServiceHolder.getService().getBaseOptions(map)
                .subscribe(new Consumer<ArrayList<CommonSinglePickBean>>() {
                               @Override
                               public void accept(ArrayList<CommonSinglePickBean> commonSinglePickBeans) throws Exception {
                                   enterpriseOptions = commonSinglePickBeans;
                               }
                           }, new ErrorConsumer(mContext)));

    }

    private void loadPostOptions() {
        // The "dutie" set fills postOptions for the post picker. On failure the list stays as it
        // was, which may be null.
        Map map = new HashMap<String, String>();
        map.put("baseType", "dutie");
        mCompositeDisposable.add(ApiServiceHolder.getService().getBaseOptions(map)
                .subscribe(new Consumer<ArrayList<CommonSinglePickBean>>() {
                               @Override
                               public void accept(ArrayList<CommonSinglePickBean> commonSinglePickBeans) throws Exception {
                                   postOptions = commonSinglePickBeans;
                               }
                           }, new ErrorConsumer(mContext)));
    }


    private void submitWorkInfo() {
        // Fields are sent as they stand after checkInput. workInfoId is null when the server had
        // no record.
        Map map = new HashMap<String, String>();
        map.put("unitIndustry", unitIndustry);
        map.put("unitName", unitName);
        map.put("unitNature", "LayananPelanggan");
        map.put("unitPhone", unitPhone);
        map.put("phoneAreaCode", phoneAreaCode);
        map.put("unitEmail", "test@gmail.com");
        map.put("department", "no-department-info");
        map.put("position", position);
        map.put("inductionDate", inductionDate);
        map.put("monthIncome", monthIncome);
        map.put("picUrl", photoUrl);
        map.put("id", workInfoId);

        //未选择小区时提交默认地址
        if (smallArea == null) {
            map.put("unitAddressProvince", "Shanghai");
            map.put("unitAddressCity", "Shanghai");
            map.put("unitAddressBigArea", "Shanghai");
            map.put("unitAddressSmallArea", "Shanghai");
            map.put("unitAddressZipCode", "999999");
        } else {
            // In this branch, province, city and big area come from the view texts that
            // loadAddressByZipCode filled, not from provinceId or cityId. The zip code comes from
            // the zipCode field.
            map.put("unitAddressSmallArea", smallArea);
            map.put("unitAddressProvince", "" + ollAddressLiveProvince.getText());//工作单位所在省
            map.put("unitAddressCity", "" + ollAddressLiveCity.getText());//工作单位所在市
            map.put("unitAddressBigArea", "" + ollAddressLiveBigArea.getText());//工作单位所在的区
            map.put("unitAddressZipCode", zipCode);//所在地郵遞區號
        }
        // The detailed address is sent in both branches.
        map.put("unitAddressDetail", detailedAddress);
        mCompositeDisposable.add(ApiServiceHolder.getService().saveWorkInfo(map)
                .compose(new LoadingTransformer<>(mContext))
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object object) throws Exception {
                                   // On success this sends the Adjust event and the app-events
                                   // completion event, sets "info_complete" to true, and finishes
                                   // the host activity. Failures go to WorkInfoErrorHandler.
                                   Adjust.trackEvent(new AdjustEvent("aofqds"));
                                   logCompletionEvent();
                                   SharedPreferencesUtils.put(mContext, "info_complete", true);
                                   getActivity().finish();
                               }
                           }, new WorkInfoErrorHandler(this, mContext))
        );
    }

    private void logCompletionEvent() {
        // Logs the standard completed-tutorial event with a logger created for the host activity.
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL);
    }


    private void loadWorkInfo() {
        // The request map is sent empty.
        HashMap map = new HashMap<String, String>();
        mCompositeDisposable.add(ApiServiceHolder.getService().getWorkInfo(map)
                .compose(new LoadingTransformer<>(mContext))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadLocalData();
                    }
                })
                .subscribe(new Consumer<SingleResult<WorkInfoBean>>() {
                    @Override
                    public void accept(SingleResult<WorkInfoBean> workInfoBeanSingleResult) throws Exception {
                        WorkInfoBean workInfoBean = workInfoBeanSingleResult.getSingleResult();
                        if (workInfoBean != null) {
                            // The id is kept even when workStatus blocks the fill, so a later
                            // submit still targets the existing record.
                            workInfoId = workInfoBean.getId();
                            // Status 0 fills only when the record has a unit province. Statuses 1
                            // to 4 always fill. Any other value leaves the draft as it is.
                            switch (workStatus) {
                                case 0:
                                    if (workInfoBean.getUnitProvince() != null) {
                                        fillWorkInfo(workInfoBean);//填充 工作信息
                                    }
                                    break;
                                case 1:
                                case 2:
                                    fillWorkInfo(workInfoBean);
                                    break;
                                case 3:
                                case 4:
                                    fillWorkInfo(workInfoBean);
                                    break;
                            }
                        }
                    }
                }, new ErrorConsumer(mContext))
        );
    }

    private void loadLocalData() {
        // Each value falls back to "" when absent and is turned into a String by concatenation.
        // With nothing saved, photoUrl becomes "" and checkInput asks for a photo.
        String imgPhotoIncome = "" + SharedPreferencesUtils.get(mContext, "key_user_base_info_img_photo_income", "");
        photoUrl = imgPhotoIncome;

        String unitAddressProvice = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_company_address_provice_id", "");
        String unitAddressCity = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_company_address_city_id", "");
        String job_industry = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_job_industry", "");
        String company_name = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_company_name", "");
        String job_type = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_job_type", "");
        String company_phone = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_company_phone", "");
        String company_phone_area_code = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_company_phone_area_code", "");
        String company_email = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_company_email", "");
        String department = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_department", "");
        String post = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_post", "");
        String induction_time = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_induction_time", "");
        String monthly_income = "" + SharedPreferencesUtils.get(mContext, "key_user_work_info_monthly_income", "");
        String base_info_company_address_detial = "" + SharedPreferencesUtils.get(mContext, "key_user_base_info_company_address_detial", "");
        String addressZipCode = "" + SharedPreferencesUtils.get(mContext, "key_user_base_info_address_zip_code", "");


        // Every field is overwritten from the draft, including with empty strings, so a reload
        // discards values held only in fields and not yet saved.
        this.provinceId = unitAddressProvice;
        this.cityId = unitAddressCity;
        this.unitIndustry = job_industry;
        this.unitName = company_name;
        this.jobType = job_type;
        this.unitPhone = company_phone;
        this.phoneAreaCode = company_phone_area_code;
        this.unitEmail = company_email;
        this.department = department;
        this.position = post;
        this.inductionDate = induction_time;
        this.monthIncome = monthly_income;
        this.detailedAddress = base_info_company_address_detial;
        this.zipCode = addressZipCode;

        mPhoneAreaCode.setText(phoneAreaCode);

        // Values that are empty or equal to the hint are not set, so the view keeps showing its
        // hint.
        if (!TextUtils.isEmpty(unitIndustry) && !unitIndustry.equals(getString(R.string.work_industry_hint))) {
            tllIndustry.setText(unitIndustry);
        }
        if (!TextUtils.isEmpty(unitName) && !unitName.equals(getString(R.string.work_unit_name_hint))) {
            ellUnitName.setText(unitName);
        }
        if (!TextUtils.isEmpty(jobType) && !jobType.equals(getString(R.string.work_unit_type_hint))) {
            tllUnitType.setText(jobType);
        }
        mPhoneNum.setText(unitPhone);
        ellMailbox.setText(unitEmail);
        ellDepartment.setText(department);
        if (!TextUtils.isEmpty(inductionDate) && !inductionDate.equals(getString(R.string.work_entry_time_hint))) {
            tllEntryTime.setText(inductionDate);
        }
        ellIncome.setText(monthIncome);
        if (!TextUtils.isEmpty(position) && !position.equals(getString(R.string.work_post_hint))) {
            tllPost.setText(position);
        }

        //设置邮遞码址
        ollAddressZipCode.setText(zipCode);

        // Province and city display texts are stored under keys separate from their ids. The hint
        // strings are used as defaults when nothing is saved.
        Object address_work_privince = SharedPreferencesUtils.get(mContext, "key_user_work_info_company_address_provice", getString(R.string.work_province_hint));
        tllAddressProvince.setText("" + address_work_privince);
        Object address_work_city = SharedPreferencesUtils.get(mContext, "key_user_work_info_company_address_city", getString(R.string.work_city_hint));
        tllAddressCity.setText("" + address_work_city);
        ellDetailedAddress.setText(detailedAddress);

        // The image loads the same way as in fillWorkInfo, with the saved path joined to the base
        // URL.
        DrawableTypeRequest<String> builder = Glide.with(this).load(ServerConfig.BASE_URL_TRIMMED + photoUrl);
        builder.centerCrop();
        builder.placeholder(R.drawable.ic_income_photo_default);
        builder.into(this.imgPhotoIncome);
    }

    private void saveLocalData() {
        // Saves the views' texts, not the fields, under the keys that loadLocalData reads. The
        // province and city ids and the photo URL are written elsewhere, in onItemSelect and
        // onUpLoadSuccess.
        SharedPreferencesUtils.put(mContext, "key_user_work_info_job_industry", tllIndustry.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_company_name", ellUnitName.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_job_type", tllUnitType.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_company_phone", mPhoneNum.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_company_phone_area_code", mPhoneAreaCode.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_company_email", ellMailbox.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_department", ellDepartment.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_post", tllPost.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_induction_time", tllEntryTime.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_monthly_income", ellIncome.getText());

        //保存 省 地 址
        SharedPreferencesUtils.put(mContext, "key_user_work_info_company_address_provice", tllAddressProvince.getText());
        SharedPreferencesUtils.put(mContext, "key_user_work_info_company_address_city", tllAddressCity.getText());
        SharedPreferencesUtils.put(mContext, "key_user_base_info_company_address_detial", ellDetailedAddress.getText());//详情地址
        SharedPreferencesUtils.put(mContext, "key_user_base_info_address_zip_code", ollAddressZipCode.getText());//郵遞區號
    }


    private void showPickerDialog(int viewId) {
        // Each flag set below comes back as the type in onItemSelect, so a flag and its data type
        // must stay paired with the matching case there.
        CommonDialog.Builder builder = CommonDialog.init().setOnItemSelectListener(this)
                .setContext(mContext).setOnItemSelectListener(this);
        switch (viewId) {
            case R.id.tll_industry:
                builder.setData(MydataOptions.getIndustryOptions())
                        .setFlag(0)
                        .setTitle(getString(R.string.work_industry_title));
                break;
            case R.id.tll_unit_type:
                builder.setData(MydataOptions.getOccupationOptions(mContext))
                        .setFlag(1)
                        .setTitle(getString(R.string.work_unit_type_title));
                break;
            case R.id.tll_post:
                builder.setData(postOptions)
                        .setFlag(2)
                        .setTitle(getString(R.string.work_post_title));
                break;

            case R.id.ell_unitName:
                Intent intent = new Intent(getActivity(), CompanyListActivity.class);
                // Returns before build(), so no dialog opens. The chosen name arrives in
                // onActivityResult.
                startActivityForResult(intent, 3000);
                return;

            case R.id.tll_address_province:
                List<ProvinceBean> options = AddressDataHelper.getInstance().getProvinceList();
                builder.setData(options).setFlag(3)
                        .setTitle(getString(R.string.province_picker_title));
                break;
            case R.id.tll_address_city:
                // The city list depends on provinceId. Without it, the user is told to pick a
                // province first and no dialog opens.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtils.show(getActivity(), getString(R.string.select_province_first));
                    return;
                }
                List<ProvinceBean.CityBean> commonSinglePickBeen = AddressDataHelper.getInstance().getCityList(provinceId);

                builder.setData(commonSinglePickBeen).setFlag(4)
                        .setTitle(getString(R.string.city_picker_title));
                break;

            case R.id.oll_address_liveBigArea:
                // Both area lists are filled by a zip lookup, so they are empty until a
                // five-character code has been entered.
                builder.setData(bigAreaOptions).setFlag(6)
                        .setTitle(getString(R.string.area_picker_title));
                break;

            case R.id.oll_address_liveSmollArea:
                builder.setData(smallAreaOptions).setFlag(7)
                        .setTitle(getString(R.string.area_picker_title));
                break;

        }
        builder.build().showPickerView();
    }


    /**
     * 根据码址获取地址
     */
    public void loadAddressByZipCode(String zipCodeContent) {

        // Each lookup starts from empty option lists and an empty small area, so results from an
        // earlier zip code never mix in.
        smallAreaOptions.clear();
        bigAreaOptions.clear();
        areaNames.clear();
        ollAddressLiveSmollArea.setText("");
        smallArea = null;
        if (addressDao != null) {
            // Matches the zip column, cast to text, against the typed string.
            addressList = addressDao.queryRaw("where  cast(ADDRESS_ZIP_CODE as varchar)=?", String.valueOf(zipCodeContent));
            if (addressList.size() > 0) {
                zipCodeValid = true;
                // The first matching row supplies the province, city and big area shown.
                AddressInfinDetail addressInfinDetail = addressList.get(0);
                ollAddressLiveProvince.setVisibility(View.VISIBLE);
                ollAddressLiveCity.setVisibility(View.VISIBLE);
                ollAddressLiveBigArea.setVisibility(View.VISIBLE);
                ollAddressLiveSmollArea.setVisibility(View.VISIBLE);
                ollAddressLiveProvince.setBottom(addressInfinDetail.getAddressPrivince());
                ollAddressLiveCity.setBottom(addressInfinDetail.getAddressCity());
                ollAddressLiveBigArea.setBottom(addressInfinDetail.getAddressArea());

                // Example: for rows (A, "x/y"), (A, "z"), (B, "w"), the big areas are A (id 0) and
                // B (id 2), with duplicates dropped through areaNames. The small options are x, y
                // and z, taken from area A only, because areaNames holds A first. B's small areas
                // are added when B is picked.
                if (addressList.size() > 1) {//里面有同一个码址对应 多个小区的情况
                    for (int i1 = 0; i1 < addressList.size(); i1++) {
                        //-----避免填充重复的区或者区地址-----------
                        if (!areaNames.contains(addressList.get(i1).getAddressArea())) {
                            areaNames.add(addressList.get(i1).getAddressArea());
                            bigAreaOptions.add(new CommonSinglePickBean(i1 + "", addressList.get(i1).getAddressArea()));
                            ollAddressLiveBigArea.setIconVisable(View.VISIBLE);//有了大区地址才需要显示下箭头
                            ollAddressLiveBigArea.setEnabled(true);
                        }
                        //--------小区地址初始化----------------------------------
                        if (areaNames.size() > 0 && areaNames.get(0).equals(addressList.get(i1).getAddressArea())) {//将第一个对应area 的小区全部加入smallAreaOptions
                            if (addressList.get(i1).getAddressDetail().contains("/")) {//说明有多大的区，使用 /分割
                                String[] address_small_area = addressList.get(i1).getAddressDetail().split("/"); //存放 大区对应 小区组
                                if (address_small_area.length > 0) {
                                    for (int i2 = 0; i2 < address_small_area.length; i2++) {
                                        smallAreaOptions.add(new CommonSinglePickBean(i2 + "", address_small_area[i2]));
                                        ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);//有了小区地址才需要显示下箭头
                                        ollAddressLiveSmollArea.setEnabled(true);
                                    }
                                }
                            } else {
                                smallAreaOptions.add(new CommonSinglePickBean(i1 + "", addressList.get(i1).getAddressDetail()));
                                ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);//有了小区地址才需要显示下箭头
                                ollAddressLiveSmollArea.setEnabled(true);
                            }
                        }
                    }
                } else {//只有一个小区地址对应早 区和码址上面
                    // With one row, a detail containing "/" becomes a list to pick from. Otherwise
                    // the single small area and big area are set at once and both pickers are
                    // disabled.
                    if (addressInfinDetail.getAddressDetail().contains("/")) {//说明有多大的区，使用 /分割
                        String[] address_small_area = addressInfinDetail.getAddressDetail().split("/"); //存放 大区对应 小区组
                        if (address_small_area.length > 0) {
                            for (int i2 = 0; i2 < address_small_area.length; i2++) {
                                smallAreaOptions.add(new CommonSinglePickBean(i2 + "", address_small_area[i2]));
                                ollAddressLiveSmollArea.setIconVisable(View.VISIBLE);//有了小区地址才需要显示下箭头
                                ollAddressLiveSmollArea.setEnabled(true);
                            }
                        }
                    } else {
                        smallArea = addressInfinDetail.getAddressDetail();
                        ollAddressLiveSmollArea.setBottom(smallArea);
                        ollAddressLiveSmollArea.setEnabled(false);

                        bigArea = addressInfinDetail.getAddressArea();
                        ollAddressLiveBigArea.setBottom(bigArea);
                        ollAddressLiveBigArea.setEnabled(false);
                    }
                }
            } else {
                // No rows also counts as valid. The address rows are hidden and the small-area
                // text is set to "0", so checkInput passes. smallArea stays null, so
                // submitWorkInfo sends its fixed address block.
                zipCodeValid = true;
                ollAddressLiveProvince.setVisibility(View.GONE);
                ollAddressLiveCity.setVisibility(View.GONE);
                ollAddressLiveBigArea.setVisibility(View.GONE);
                ollAddressLiveSmollArea.setVisibility(View.GONE);
                ollAddressLiveSmollArea.setText(0 + "");
            }
        }

    }
}
