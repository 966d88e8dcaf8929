/*
 * Drives a work-information form (company, contact details, post, entry date, income, an income
 * photo and an address found by zip code) and sends it to the server. onCreate restores saved
 * values from SharedPreferences, wires the text listeners and loads the picker data. Each text
 * change, picker choice, date choice or photo upload updates a field and then calls
 * refreshCommitButton, which enables the commit button from its ten checks. Picker dialogs carry a
 * flag number that onItemSelect switches on, and text rows carry a position number that
 * afterTextChanged switches on. A five-digit zip code is looked up in a local address table to
 * fill the province, city and area rows, and onPause writes the shown row texts back under the
 * keys loadUserInfo reads.
 */
package com.wang.GOTunai.mine.mydata;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.dm.library.utils.DateUtils;
import com.dm.library.utils.ImageUtils;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.AddressInfinDetail;
import com.wang.GOTunai.bean.CommonSinglePickBean;
import com.wang.GOTunai.bean.ProvinceBean;
import com.wang.GOTunai.bean.UploadFileBean;
import com.wang.GOTunai.dao.AddressInfinDetailDao;
import com.wang.GOTunai.dao.DaoManager;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.utils.AddressDataHelper;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.dialog.CommonDialog;
import com.wang.GOTunai.view.dialog.DateDialog;
import com.wang.GOTunai.view.manager.ImageChoseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Introduce 工作信息填写
 */

public class WorkInfoActivity extends ImageChoseActivity implements DateDialog.OnDateSelectListener, CommonDialog.OnItemSelectListener, TwoLineEditLinearLayout.OnAfterTextChangedListener, ImageChoseActivity.UpLoadFileCallback {

    /**
     * Views bound by ButterKnife.bind in onCreate and released in onDestroy; they are null before
     * binding, so loadUserInfo and initView must run after it.
     */
    @BindView(R.id.ell_phone)
    TwoLineEditLinearLayout ellPhone;
    @BindView(R.id.ell_mailbox)
    TwoLineEditLinearLayout ellMailbox;
    @BindView(R.id.tll_address_province)
    TwoLineLinearLayout tllAddressProvince;
    @BindView(R.id.tll_address_city)
    TwoLineLinearLayout tllAddressCity;
    @BindView(R.id.ell_detailed_address)
    TwoLineEditLinearLayout ellDetailedAddress;
    @BindView(R.id.tll_industry)
    TwoLineLinearLayout tllIndustry;
    @BindView(R.id.ell_unit_name)
    TwoLineLinearLayout ellUnitName;
    @BindView(R.id.tll_unit_type)
    TwoLineLinearLayout tllUnitType;
    @BindView(R.id.ll_graduate_photo)
    View llGraduatePhoto;
    @BindView(R.id.tv_photo_type)
    DTextView tvPhotoType;
    @BindView(R.id.tll_post)
    TwoLineLinearLayout tllPost;
    @BindView(R.id.tll_entry_time)
    TwoLineLinearLayout tllEntryTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ell_income)
    TwoLineEditLinearLayout ellIncome;
    @BindView(R.id.tv_tips)
    DTextView tvTips;
    @BindView(R.id.img_photo_income)
    ImageView imgPhotoIncome;
    @BindView(R.id.ell_department)
    TwoLineEditLinearLayout ellDepartment;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.oll_address_zip_code)
    TwoLineEditLinearLayout ollAddressZipCode;
    @BindView(R.id.oll_address_live_province)
    TwoLineLinearLayout ollAddressLiveProvince;
    @BindView(R.id.oll_address_live_city)
    TwoLineLinearLayout ollAddressLiveCity;
    @BindView(R.id.oll_address_live_big_area)
    TwoLineLinearLayout ollAddressLiveBigArea;
    @BindView(R.id.oll_address_live_smoll_area)
    TwoLineLinearLayout ollAddressLiveSmollArea;
    /**
     * Read from the "status" bundle entry in initView and left at 0 when no bundle is given; it
     * decides whether the commit button and form content are shown and what the tips text says.
     */
    private int status;
    /**
     * Sized by initCommitList(10) in initView to match the ten slots that refreshCommitButton
     * sets; the slot order has meaning only inside that method.
     */
    private ArrayList<Boolean> commitList;
    private ArrayList<CommonSinglePickBean> industryList;
    /**
     * Stays null until the server request made in initPickers succeeds, and is handed as-is to the
     * post dialog.
     */
    private ArrayList<CommonSinglePickBean> postList;
    private String jobIndustry;
    private String companyName;
    private String jobType;
    private String companyPhone;
    private String companyEmail;
    private String provinceId;
    private String cityId;
    private String department;
    /**
     * Server path of the uploaded income photo. It starts empty, is restored from
     * SharedPreferences, is replaced in onUpLoadSuccess, and check 8 in refreshCommitButton needs
     * it non-empty.
     */
    private String photoUrl = "";
    private Unbinder unbinder;
    private String inductionTime;
    private String monthlyIncome;
    private String detailedAddress;
    private String zipCode;
    private String post;
    /**
     * Pick lists for ollAddressLiveSmollArea and ollAddressLiveBigArea, rebuilt by
     * queryAddressName (and the small list again by a big-area choice); when built from table
     * rows, each id is that row's index in addressList as a string.
     */
    private ArrayList<CommonSinglePickBean> smallAreaList = new ArrayList<>();
    private ArrayList<CommonSinglePickBean> bigAreaList = new ArrayList<>();
    /**
     * Rows matched by the last zip lookup; case 6 of onItemSelect scans them again to find the
     * small areas of the chosen big area.
     */
    private List<AddressInfinDetail> addressList = new ArrayList<>();
    AddressInfinDetailDao addressDao;
    private  String bigAreaName;
    private String smallAreaName;
    /**
     * Starts true; set false by any zip edit that is not five characters long or whose lookup
     * finds no row, and set true when a lookup finds rows. Check 7 needs it together with a
     * non-empty zipCode.
     */
    private boolean zipValid=true;
    /**
     * Distinct big-area names in row order; queryAddressName uses it to keep duplicates out of
     * bigAreaList and to pick the first area whose small areas are offered.
     */
    List<String> areaNames = new ArrayList<>();


    @Override
    public void onDateSelect(Date date) {

        // The formatted string is shown in the row, sent as inductionDate by submitInfo and saved
        // from the row text by onPause.
        inductionTime = DateUtils.formatDate(date);
        tllEntryTime.setLeftTextBottom(inductionTime);
        refreshCommitButton();
    }

    @Override
    public void onItemSelect(com.bigkoo.pickerview.model.IPickerViewData item, int option1, int flag) {
        // The flag given to the dialog in showSelectDialog selects the branch below; cases 3 and 4
        // recast item to ProvinceBean and ProvinceBean.CityBean because those dialogs are fed the
        // province and city lists.
        CommonSinglePickBean bean = (CommonSinglePickBean) item;
        String name = bean.getName();
        String id = bean.getId();
        switch (flag) {
            case 0:
                jobIndustry = name;
                tllIndustry.setLeftTextBottom(name);
                break;

            case 1:
                tllUnitType.setLeftTextBottom(name);
                jobType = name;
                break;
            case 2:
                tllPost.setLeftTextBottom(name);
                post = name;
                break;

            // The province id is saved as soon as it is picked. The first city of that province is
            // preselected into cityId and saved with it, so the stored ids match the rows shown.
            case 3:
                ProvinceBean provinceBean = (ProvinceBean) item;
                tllAddressProvince.setLeftTextBottom(name);
                provinceId = provinceBean.getId();
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_address_provice_id", provinceId);
                List<ProvinceBean.CityBean> cities = AddressDataHelper.getInstance().getCityList(provinceId);
                if (cities!=null&&cities.size()>0){
                    ProvinceBean.CityBean cityBean = cities.get(0);
                    cityId = cityBean.getId();
                    String cityName = cityBean.getName();
                    tllAddressCity.setLeftTextBottom(cityName);
                    SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_address_city_id", cityId);

                }
                break;
            case 4:
                ProvinceBean.CityBean cityBean = (ProvinceBean.CityBean) item;
                tllAddressCity.setLeftTextBottom(name);
                cityId = cityBean.getId();
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_address_city_id", cityId);
                break;
            case 5:
                ellUnitName.setLeftTextBottom(name);
                companyName = name;
                break;
            case 6:
                // Choosing a big area rebuilds smallAreaList from the addressList rows in that
                // area and clears the shown small area, so a small area has to be picked again.
                // For example, rows with areas A, A, B and the choice B give one entry with id
                // "2".
                bigAreaName = name;
                ollAddressLiveBigArea.setLeftTextBottom(bigAreaName);
                smallAreaList.clear();
                ollAddressLiveSmollArea.setLeftTextBottom("");
                for (int i = 0; i < addressList.size(); i++) {

                    if (addressList.size()>0&&bigAreaName.equals(addressList.get(i).getAddressArea())){
                        smallAreaList.add(new CommonSinglePickBean(i+"", addressList.get(i).getAddressDetail()));
                        // The small-area row is opened for picking only when at least one row
                        // matches the chosen area.
                        ollAddressLiveSmollArea.setRightImg(R.mipmap.arrow_expand);
                        ollAddressLiveSmollArea.setEnabled(true);
                    }
                }

                break;
            case 7:
                // The row text set here is what check 9 in refreshCommitButton and the
                // unitAddressSmallArea value in submitInfo read.
                smallAreaName = name;
                ollAddressLiveSmollArea.setLeftTextBottom(smallAreaName);
                break;
        }
        // Every branch, including those that change no checked field, ends here so the button
        // state always follows the latest choice.
        refreshCommitButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info);
        // Binding must come first because loadUserInfo and initView write into the bound views;
        // initData then loads the picker lists.
        unbinder = ButterKnife.bind(this);
        loadUserInfo();
        initView();
        initData();
    }

    /**
     * Each stored value is joined to "" to make it a String. The industry, unit type, province and
     * city rows fall back to their hint text; company name, post and entry time stay empty until
     * chosen, so the commit check waits for them.
     */
    private void loadUserInfo() {
        photoUrl = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_base_info_img_photo_income", "");
        provinceId = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_address_provice_id", "");
        cityId = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_address_city_id", "");
        jobIndustry = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_job_industry", getString(R.string.hint_industry));
        companyName = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_name", "");
        jobType = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_job_type", getString(R.string.hint_unit_type));
        companyPhone = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_phone", "");
        companyEmail = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_email", "");
        department = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_department", "");
        post = "" + SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_post", "");
        inductionTime = ""+SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_induction_time", "");
        monthlyIncome = ""+SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_monthly_income", "");
        detailedAddress = ""+SharedPreferencesUtils.get(getApplicationContext(), "key_user_base_info_company_address_detial", "");
        zipCode = ""+SharedPreferencesUtils.get(getApplicationContext(), "key_user_base_info_address_zip_code", "");
        tllIndustry.setText(jobIndustry);
        ellUnitName.setText(companyName);
        tllUnitType.setText(jobType);
        ellPhone.setText(companyPhone);
        ellMailbox.setText(companyEmail);
        ellDepartment.setText(department);
        tllEntryTime.setText(inductionTime);
        ellIncome.setText(monthlyIncome);
        tllPost.setText(post);
        ollAddressZipCode.setText(zipCode);
        // The province and city texts are stored under their own keys, apart from the ids that
        // onItemSelect saves the moment they are picked.
        tllAddressProvince.setText(""+SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_address_provice", getString(R.string.hint_province)));
        tllAddressCity.setText(""+SharedPreferencesUtils.get(getApplicationContext(), "key_user_work_info_company_address_city", getString(R.string.hint_city)));
        ellDetailedAddress.setText(detailedAddress);
        // photoUrl holds a server path, so it is appended to ServerConfig.BASE_URL_TRIMMED; the
        // placeholder is shown until Glide finishes loading.
        DrawableTypeRequest<String> builder = Glide.with(this).load(ServerConfig.BASE_URL_TRIMMED + photoUrl);
        builder.centerCrop();
        builder.placeholder(R.mipmap.ic_def_img);
        builder.into(imgPhotoIncome);
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getString(R.string.diary_work_info);
        setTitleName(title);
        Bundle bundle = getBundle();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        // When this DAO is null, queryAddressName only clears its lists and touches no row or
        // flag.
        addressDao = DaoManager.getAddressInfinDetailDao();
        // ContractStatusHelper decides from status whether the commit button and the form content
        // are visible and what the tips text shows.
        ContractStatusHelper.setStatusVisibility(status, btnCommit);
        ContractStatusHelper.setStatusVisibility(status, llContent);
        ContractStatusHelper.setStatusContent(this, status, tvTips, title, null);
        setUpLoadCallBackListener(this);
        // One flag per check in refreshCommitButton.
        commitList = initCommitList(10);
        // The numbers 1 to 6 given here are the cases of afterTextChanged; a new text row needs
        // both a number here and a matching case there.
        ellPhone.setOnAfterTextChangedListener(this, 1);
        ellPhone.setMaxLength(12);
        ellMailbox.setOnAfterTextChangedListener(this, 2);
        ellMailbox.setMaxLength(49);
        ellDepartment.setOnAfterTextChangedListener(this, 3);
        ellDepartment.setMaxLength(49);
        ellIncome.setOnAfterTextChangedListener(this, 4);
        ellIncome.setMaxLength(49);
        ellDetailedAddress.setOnAfterTextChangedListener(this, 5);
        ellDetailedAddress.setMaxLength(199);
        ollAddressZipCode.setOnAfterTextChangedListener(this, 6);
        // A maximum length of 5 with numeric input makes the length check in afterTextChanged the
        // same as a complete zip code.
        ollAddressZipCode.setMaxLength(5);
        ollAddressZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        ellIncome.setInputType(InputType.TYPE_CLASS_NUMBER);
        ellPhone.setInputType(InputType.TYPE_CLASS_NUMBER);


    }

    @Override
    protected void initData() {
        super.initData();
        initListeners();
        initPickers();
        initLayouts();
        initFields();
    }

    private void initListeners() {
    }

    private void initFields() {
    }

    private void initLayouts() {
    }

    private void initPickers() {
        // The industry list is copied from MydataOptions, while the post list is fetched
        // asynchronously with baseType "dutie"; the subscription is kept in mCompositeDisposable
        // and failures go to ErrorConsumer, leaving postList null.
        industryList = new ArrayList<>(MydataOptions.getIndustryOptions());
        Map<String, String> map = new HashMap<>();
        map.put("baseType", "dutie");
        mCompositeDisposable.add(ApiServiceHolder.getService().getBaseOptions(map)
                .subscribe(list -> postList = list, new ErrorConsumer(mActivity)));
    }

    @Override
    public void afterTextChanged(Editable s, int position) {
        // Trimmed, so input of only spaces counts as empty for the checks in refreshCommitButton.
        String content = s.toString().trim();
        switch (position) {
            case 1:
                companyPhone = content;
                break;
            case 2:
                companyEmail = content;
                break;
            case 3:
                department = content;
                break;
            case 4:
                monthlyIncome = content;
                break;
            case 5:
                detailedAddress = content;
                break;
            case 6:
                // a complete zip code triggers the address lookup
                if (content.length() == 5) {
                    // queryAddressName takes the new text as its argument, so zipCode can be
                    // assigned after it; the lookup sets zipValid by whether any row matches.
                    queryAddressName(content);
                    zipCode = content;
                } else {

                    // Example: typing "1234" leaves zipValid false, so check 7 blocks commit until
                    // the fifth digit runs the lookup.
                    zipCode = content;
                    zipValid=false;
                }

                break;

        }
        refreshCommitButton();
    }

    private void refreshCommitButton() {
        // Each slot is recomputed from the current fields on every call, so the order in which
        // fields were filled does not matter.
        commitList.set(0, !TextUtils.isEmpty(companyName));
        commitList.set(1, !TextUtils.isEmpty(companyPhone));
        commitList.set(2, !TextUtils.isEmpty(companyEmail));
        commitList.set(3, !TextUtils.isEmpty(post));
        commitList.set(4, !TextUtils.isEmpty(inductionTime));
        commitList.set(5, !TextUtils.isEmpty(monthlyIncome));
        commitList.set(6, !TextUtils.isEmpty(detailedAddress));
        commitList.set(7,!TextUtils.isEmpty(zipCode)&&zipValid);
        commitList.set(8, !TextUtils.isEmpty(photoUrl));
        // The small-area row must show text, and that text must not be the hint_area_address hint.
        commitList.set(9, !TextUtils.isEmpty(ollAddressLiveSmollArea.getText())&&!getString(R.string.hint_area_address).equals(ollAddressLiveSmollArea.getText()));
        // checkAllCommitAble turns the ten slots into the button's enabled state.
        btnCommit.setEnabled(checkAllCommitAble(commitList));
    }

    @OnClick({R.id.tll_industry, R.id.tll_unit_type, R.id.ell_unit_name, R.id.ll_graduate_photo, R.id.tll_post, R.id.tll_entry_time, R.id.tll_address_province, R.id.tll_address_city,  R.id.btn_commit,
            R.id.oll_address_live_smoll_area,R.id.oll_address_live_big_area})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks that checkClick rejects are dropped before any dialog or request starts.
        if (!checkClick(id)) {
            return;
        }
        switch (id) {
            case R.id.tll_industry:
            case R.id.tll_unit_type:
            case R.id.tll_post:
            case R.id.tll_address_city:
            case R.id.tll_address_province:
            case R.id.oll_address_live_big_area:
            case R.id.oll_address_live_smoll_area:
            case R.id.ell_unit_name:
                // All picker rows share showSelectDialog, and the unit-name row is routed there
                // too, where it opens CompanyListActivity instead of a dialog.
                showSelectDialog(id);
                break;
            case R.id.btn_commit:
                submitInfo();
                break;
            case R.id.ll_graduate_photo:
                // RxPermissions emits true only when both storage and camera are granted;
                // dismiss() runs on every result, the photo dialog opens only on true, and errors
                // go to WorkInfoPermissionErrorHandler.
                mCompositeDisposable.add(new RxPermissions(mActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            dismiss();
                            if (granted) {
                                showSelectPhotoDialog();
                            }
                        }, new WorkInfoPermissionErrorHandler(this, this)));
                break;
            case R.id.tll_entry_time:

                // This activity is the listener, so the chosen date comes back through
                // onDateSelect.
                DateDialog dateDialog = new DateDialog(this, "");
                dateDialog.setTitle(getString(R.string.title_entry_time));
                dateDialog.setOnDateSelectListener(this);
                dateDialog.showPickerView();
                break;

        }
    }

    @Override
    public void onPhotoResult(ArrayList<ImageItem> images, int requestCode) {
        // Only the first picked image is compressed and uploaded, and the selection is cleared so
        // the next pick starts empty; initView registered this activity as the upload callback, so
        // the result arrives in onUpLoadSuccess.
        if (images != null && images.size() > 0) {
            uploadFile(ImageUtils.compress(this, images.get(0).path));
            clearSelectImages();
        }
    }

    @Override
    public void onUpLoadSuccess(UploadFileBean uploadFileBean, String imgPath, int type) {
        // photoUrl takes the server URL used by submitInfo and check 8, while the image view shows
        // the local imgPath.
        photoUrl = uploadFileBean.getUrl();
        DrawableTypeRequest<String> builder = Glide.with(this).load(imgPath);
        builder.placeholder(R.mipmap.ic_default_img);
        builder.crossFade();
        builder.into(imgPhotoIncome);
        // Saved right away under the key loadUserInfo reads, because onPause saves only row texts
        // and not the photo URL.
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_base_info_img_photo_income", photoUrl);
        refreshCommitButton();
    }

    private void submitInfo() {
        Map<String, String> map = new HashMap<>();
        // The address values sent come from the rows the zip lookup fills, not from
        // tllAddressProvince and tllAddressCity, whose ids this method does not send.
        map.put("unitIndustry", jobIndustry);
        map.put("unitName", companyName);
        map.put("unitNature", jobType);
        map.put("unitPhone", companyPhone);
        map.put("unitEmail", companyEmail);
        map.put("department", department);
        map.put("position", post);
        map.put("inductionDate", inductionTime);
        map.put("monthIncome", monthlyIncome);
        map.put("picUrl", photoUrl);
        map.put("unitAddressProvince", ollAddressLiveProvince.getText());
        map.put("unitAddressCity", ollAddressLiveCity.getText());
        map.put("unitAddressBigArea", ollAddressLiveBigArea.getText());
        map.put("unitAddressSmallArea", ollAddressLiveSmollArea.getText());
        map.put("unitAddressZipCode", zipCode);
        map.put("unitAddressDetail", detailedAddress);
        // On success a commit_successful notice is shown and the activity finishes; a failure goes
        // to ErrorConsumer and leaves the form open with its data.
        mCompositeDisposable.add(ApiServiceHolder.getService().saveWorkInfo(map)
                .compose(new LoadingTransformer<>(mActivity))
                .subscribe(result -> {
                    NoticeCenter.getInstance().show(this, getString(R.string.commit_successful));
                    finish();
                }, new ErrorConsumer(mActivity)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 3000 is the request code showSelectDialog passes when it starts CompanyListActivity;
            // the chosen name arrives in the "name" extra.
            case 3000:
                if (data == null) {
                    // Coming back with no data keeps the earlier company name.
                    return;
                }
                String companyName = data.getStringExtra("name");
                ellUnitName.setLeftTextBottom(companyName);
                // The local variable shadows the field, so this. is needed to store the name.
                this.companyName = companyName;


                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the texts shown in the rows, not the fields, under the keys loadUserInfo reads, so
        // entries survive the activity being paused or recreated; the photo URL and the province
        // and city ids are saved when they change instead.
        SharedPreferencesUtils.put(getApplicationContext(),"key_user_work_info_job_industry",tllIndustry.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_name", ellUnitName.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_job_type", tllUnitType.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_phone", ellPhone.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_email", ellMailbox.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_department", ellDepartment.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_post", tllPost.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_induction_time", tllEntryTime.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_monthly_income", ellIncome.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_address_provice", tllAddressProvince.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_work_info_company_address_city", tllAddressCity.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_base_info_company_address_detial", ellDetailedAddress.getText());
        SharedPreferencesUtils.put(getApplicationContext(), "key_user_base_info_address_zip_code", ollAddressZipCode.getText());
    }

    @Override
    protected void onDestroy() {
        // ButterKnife's view references are released before super.onDestroy runs.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Fills the four address rows and the area pick lists from the local table rows whose zip code
     * matches, and sets zipValid by whether any row was found.
     */
    public void queryAddressName(String zipCode) {
        // Cleared first so choices left from an earlier zip never mix into this lookup's lists.
        smallAreaList.clear();
        bigAreaList.clear();
        areaNames.clear();
        if (null != addressDao) {

            // ADDRESS_ZIP_CODE is cast to varchar so the column is compared as text with the typed
            // string.
            addressList=addressDao.queryRaw("where  cast(ADDRESS_ZIP_CODE as varchar)=?",String.valueOf(zipCode));
            if (addressList.size()>0){
                zipValid=true;
                // The first row fills province, city and big area; the four rows are reset and
                // shown again after an earlier failed lookup may have hidden them.
                AddressInfinDetail addressInfo = addressList.get(0);
                ollAddressLiveProvince.reset();
                ollAddressLiveCity.reset();
                ollAddressLiveBigArea.reset();
                ollAddressLiveProvince.setVisibility(View.VISIBLE);
                ollAddressLiveCity.setVisibility(View.VISIBLE);
                ollAddressLiveBigArea.setVisibility(View.VISIBLE);
                ollAddressLiveSmollArea.setVisibility(View.VISIBLE);
                ollAddressLiveProvince.setLeftTextBottom(addressInfo.getAddressPrivince());
                ollAddressLiveCity.setLeftTextBottom(addressInfo.getAddressCity());
                ollAddressLiveBigArea.setLeftTextBottom(addressInfo.getAddressArea());
                // Several rows: each new area name becomes a big-area choice, and rows in the
                // first area become small-area choices. For example, areas A, A, B give big areas
                // A(id "0") and B(id "2") and small areas from rows 0 and 1.
                if (addressList.size()>1){
                    for (int i = 0; i < addressList.size(); i++) {

                        if (!areaNames.contains(addressList.get(i).getAddressArea())){
                            areaNames.add(addressList.get(i).getAddressArea());
                            bigAreaList.add(new CommonSinglePickBean(i+"", addressList.get(i).getAddressArea()));
                            ollAddressLiveBigArea.setRightImg(R.mipmap.arrow_expand);
                            ollAddressLiveBigArea.setEnabled(true);
                        }
                        if (areaNames.size()>0&&areaNames.get(0).equals(addressList.get(i).getAddressArea())){
                            smallAreaList.add(new CommonSinglePickBean(i+"",  addressList.get(i).getAddressDetail()));
                            ollAddressLiveSmollArea.setRightImg(R.mipmap.arrow_expand);
                            ollAddressLiveSmollArea.setEnabled(true);
                        }
                    }

                }else {
                    // One row whose detail holds several names separated by "/": each name becomes
                    // a small-area choice with ids "0", "1" and so on, while the big area stays as
                    // set from that row.
                    if (addressInfo.getAddressDetail().contains("/")){
                        String[] split = addressInfo.getAddressDetail().split("/");
                        if (split.length>0){
                            for (int i = 0; i < split.length; i++) {
                                smallAreaList.add(new CommonSinglePickBean(i+"",  split[i]));
                                ollAddressLiveSmollArea.setRightImg(R.mipmap.arrow_expand);
                                ollAddressLiveSmollArea.setEnabled(true);
                            }
                        }
                    }else {
                        // One plain row: both area rows are filled from it and disabled, since
                        // there is nothing to choose, and smallAreaName and bigAreaName keep those
                        // values.
                        ollAddressLiveSmollArea.reset();
                        smallAreaName = addressInfo.getAddressDetail();
                        ollAddressLiveSmollArea.setLeftTextBottom(smallAreaName);
                        ollAddressLiveSmollArea.setEnabled(false);
                        bigAreaName = addressInfo.getAddressArea();
                        ollAddressLiveBigArea.setLeftTextBottom(bigAreaName);
                        ollAddressLiveBigArea.setEnabled(false);
                    }
                }
            }else{
                // No row matches: a notice is shown, zipValid goes false so check 7 blocks commit,
                // and the four address rows are hidden.
                NoticeCenter.getInstance().show(this, getString(R.string.hint_zip_code_error));
                zipValid=false;
                ollAddressLiveProvince.setVisibility(View.GONE);
                ollAddressLiveCity.setVisibility(View.GONE);
                ollAddressLiveBigArea.setVisibility(View.GONE);
                ollAddressLiveSmollArea.setVisibility(View.GONE);

            }
        }
    }


    private void showSelectDialog(int viewId) {
        // This activity is the item listener, so each choice comes back to onItemSelect with the
        // flag set below.
        CommonDialog.Builder builder = CommonDialog.init().setOnItemSelectListener(this).setContext(this).setOnItemSelectListener(this);
        switch (viewId) {
            case R.id.ell_unit_name:
                // The company name comes from a separate list screen and returns through
                // onActivityResult, so no dialog is built for this row.
                startActivityForResult(new Intent(this, CompanyListActivity.class), 3000);
                return;
            case R.id.tll_industry:
                builder.setData(industryList).setFlag(0).setTitle(getString(R.string.title_industry));
                break;
            case R.id.tll_unit_type:
                builder.setData(MydataOptions.getOccupationOptions(this)).setFlag(1).setTitle(getString(R.string.title_unit_type));
                break;
            case R.id.tll_post:
                builder.setData(postList).setFlag(2).setTitle(getString(R.string.title_post));
                break;
            case R.id.tll_address_province:
                builder.setData(AddressDataHelper.getInstance().getProvinceList()).setFlag(3).setTitle(getString(R.string.title_province));
                break;
            case R.id.tll_address_city:
                // The city list depends on provinceId, which is empty until a province is picked
                // or a saved id is restored.
                if (TextUtils.isEmpty(provinceId)) {
                    NoticeCenter.getInstance().show(this, getString(R.string.select_province));
                    return;
                }
                builder.setData(AddressDataHelper.getInstance().getCityList(provinceId)).setFlag(4).setTitle(getString(R.string.title_city));
                break;
            case R.id.oll_address_live_big_area:
                builder.setData(bigAreaList).setFlag(6).setTitle(getString(R.string.hint_big_area));
                break;
            case R.id.oll_address_live_smoll_area:
                // The small-area picker reuses the hint_big_area title string.
                builder.setData(smallAreaList).setFlag(7).setTitle(getString(R.string.hint_big_area));
                break;
        }
        // The cases above that reach this line all give data and a flag before the dialog is
        // shown.
        builder.build().showPickerView();
    }
}
