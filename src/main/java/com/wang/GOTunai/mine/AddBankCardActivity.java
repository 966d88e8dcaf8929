/*
 * Screen that either binds a bank card or opens a bank account, chosen by the type string from the
 * launching bundle: "0" binds, and any other value, including none, opens. Every onResume reloads
 * the identity-check state and the bank list. The identity state toggles between the form and a
 * prompt whose button launches ScanIdentityActivity, and the bank list feeds the picker dialog.
 * The submit button's enabled state comes from commitList, which the card-number field and the
 * bank picker update. A successful submit returns RESULT_OK and finishes.
 */
package com.wang.GOTunai.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.BankNameBean;
import com.wang.GOTunai.bean.IdentifyInfoBean;
import com.wang.GOTunai.mine.mydata.ScanIdentityActivity;
import com.wang.GOTunai.utils.ViewGroupUtil;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*** 修改银行账户：
 ***1：需要先检查/进行身份认证
 ***2：选择银行账户
 ***
 * 添加银行卡：
 * */
public class AddBankCardActivity extends BaseActivity implements TwoLineEditLinearLayout.OnAfterTextChangedListener, CommonDialog.OnItemSelectListener {
    @BindView(R.id.tll_bank_account)
    TwoLineEditLinearLayout tllBankAccount;
    @BindView(R.id.tll_bank_name)
    TwoLineLinearLayout tllBankName;
    @BindView(R.id.btn_immediate_open)
    DTextView btnImmediateOpen;
    @BindView(R.id.tll_user_name)
    TwoLineLinearLayout tllUserName;
    @BindView(R.id.tll_id_card)
    TwoLineLinearLayout tllIdCard;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Shown instead of llContent whenever the identity status is anything other than "2".
     */
    @BindView(R.id.ll_confit_id_card)
    LinearLayout llConfitIdCard;

    /**
     * Read from the bundle under BankAccountActivity.TYPE; "0" selects bind-card mode, and
     * everything else, null included, selects open-account mode.
     */
    private String type;
    /**
     * Set by the picker: the bank's id in bind mode and its bank code in open mode; null until a
     * bank is chosen.
     */
    private String bankId;
    private String cardNo;
    /**
     * Identity-check status from the server; "2" reveals the form, and the value is forwarded as
     * an int to ScanIdentityActivity.
     */
    private String cardStatus;
    private String page;
    /**
     * Picker data, cleared and refilled in place on each bank-list load.
     */
    private ArrayList<BankNameBean> bankNames = new ArrayList<>();
    /**
     * Readiness flags for the submit button: index 0 is a non-empty card number, index 1 a chosen
     * bank.
     */
    private ArrayList<Boolean> commitList;
    private final int mode = 0;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getBundle();
        if (bundle != null) {
            type = bundle.getString(BankAccountActivity.TYPE);
            page = bundle.getString("page");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Two slots, matching indexes 0 and 1 written by afterTextChanged and onItemSelect.
        commitList = initCommitList(2);
        // Registered with index 0; afterTextChanged ignores the index because only this one field
        // reports to it.
        tllBankAccount.setOnAfterTextChangedListener(this, 0);
        tllBankAccount.setMaxLength(30);
        tllBankAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void afterTextChanged(Editable s, int index) {
        // Trimmed, so input made only of spaces counts as empty and leaves slot 0 false.
        cardNo = s.toString().trim();
        commitList.set(0, !TextUtils.isEmpty(cardNo));
        btnImmediateOpen.setEnabled(checkAllCommitAble(commitList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // RESULT_OK triggers a reload of the identity state and the bank list.
            // onResume still runs after this and reloads both again.
            case RESULT_OK: {
                loadIdentifyInfo();
                loadBankList();
                break;
            }
            case RESULT_CANCELED:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    @Override
    public void onItemSelect(IPickerViewData provinceBen, int options1, int options2) {
        // The picker is filled from bankNames, so each item is a BankNameBean; any other item type
        // would throw ClassCastException here.
        BankNameBean bankNameBean = (BankNameBean) provinceBen;
        String pickerViewText = provinceBen.getPickerViewText();
        tllBankName.setLeftTextBottom(pickerViewText);
        // Open mode enables submit as soon as a bank is picked, because loadBankList has already
        // forced slot 0 true; it stores the bank code rather than the id.
        if ("1".equals(type)) {
            btnImmediateOpen.setEnabled(true);
            bankId = bankNameBean.getBankCode();
        } else {
            bankId = bankNameBean.getId();
            // Bind mode needs both slots, e.g. a typed card number plus a chosen bank gives [true,
            // true] and enables the button.
            commitList.set(1, !TextUtils.isEmpty(pickerViewText));
            btnImmediateOpen.setEnabled(checkAllCommitAble(commitList));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so returning from any screen refreshes the identity
        // state, the mode-specific layout and the bank list.
        loadIdentifyInfo();
        loadBankList();
    }

    @OnClick({R.id.tll_bank_name, R.id.btn_immediate_open, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                Intent intent = new Intent(this, ScanIdentityActivity.class);
                Bundle bundle = new Bundle();
                // The status string is converted with 0 as the fallback argument before being
                // handed to the scan screen.
                bundle.putInt("status", StringUtils.toInt(cardStatus, 0));
                intent.putExtras(bundle);
                // Request code 0; onActivityResult switches only on the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_immediate_open:
                // Any type other than "0", null included, takes the open-account path.
                if ("0".equals(type))
                    bindBankCard();
                else openBankAccount();
                break;
            case R.id.tll_bank_name:
                // Shows whatever bankNames holds at click time, which can be empty before the
                // first bank-list response arrives.
                CommonDialog.init()
                        .setContext(this)
                        .setTitle(getString(R.string.bank_name))
                        .setData(bankNames)
                        .setOnItemSelectListener(this)
                        .build()
                        .showPickerView();
                break;
        }
    }

    private void openBankAccount() {
        // Disabled before the request so a second tap cannot send a duplicate; this success branch
        // re-enables it, and failures go to AddBankCardSubmitErrorCallback.
        btnImmediateOpen.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("bankCode", bankId);
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .openBankAccount(map)
                .compose(new LoadingTransformer<>(this))
                .subscribe(data -> {
                    btnImmediateOpen.setEnabled(true);
                    setResult(RESULT_OK);
                    finish();
                }, new AddBankCardSubmitErrorCallback(this, this)));
    }

    private void bindBankCard() {
        btnImmediateOpen.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        // bankId here is the bank's id, and cardNo is the trimmed text from the account field.
        map.put("bankId", bankId);
        map.put("cardNo", cardNo);
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .bindBankCard(map)
                .compose(new LoadingTransformer<>(this))
                .subscribe(data -> {
                    btnImmediateOpen.setEnabled(true);
                    setResult(RESULT_OK);
                    finish();
                }, new AddBankCardSubmitErrorCallback(this, this)));
    }

    //获取身份认证状态，收款人，收款人身份证号
    private void loadIdentifyInfo() {
        // Sent empty; the identity request carries no parameters from this screen.
        HashMap<String, String> map = new HashMap<>();
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .getIdentifyInfo(map)
                .compose(new LoadingTransformer<>(mActivity))
                .subscribe(result -> {
                    IdentifyInfoBean singleResult = result.getSingleResult();
                    if (null != singleResult) {
                        if (null != singleResult) {
                            cardStatus = singleResult.getCardStatus();
                            // "2" shows the form; any other status, null included, hides the form
                            // and shows the identity prompt.
                            if ("2".equals(cardStatus)) {
                                llContent.setVisibility(View.VISIBLE);
                                llConfitIdCard.setVisibility(View.GONE);
                            } else {
                                llContent.setVisibility(View.GONE);
                                llConfitIdCard.setVisibility(View.VISIBLE);
                            }
                            // Name and ID number are filled only in bind mode; open mode hides
                            // those rows in loadBankList.
                            if ("0".equals(type)) {
                                String realName = singleResult.getRealName();
                                String idCard = singleResult.getIdCard();
                                if (null != realName && realName.length() > 0) {
                                    // Masks the first character, e.g. "Alice" becomes "*lice".
                                    tllUserName.setLeftTextBottom("*" + realName.substring(1, realName.length()));
                                }
                                // Requires more than 4 characters and keeps the first and last
                                // two, e.g. "123456789" becomes "12*** *** ***89".
                                if (null != idCard && idCard.length() > 4) {
                                    tllIdCard.setLeftTextBottom(idCard.substring(0, 2) + "*** *** ***" + idCard.substring(idCard.length() - 2, idCard.length()));
                                }
                            }
                        }
                    }
                }, new ErrorConsumer(mActivity)));
    }

    private void loadBankList() {
        Map<String, String> map = new HashMap<>();
        // The mode-specific setup runs on every load, because type is only known after initData
        // and not in initView.
        map.put("bankStatus", "0");
        if ("0".equals(type)) {
            setTitleName(getString(R.string.add_bank_card));
            map.put("isSupportLoan", "1");
            tllBankAccount.setLeftContent(getString(R.string.bank_account));
            tllBankAccount.setHintText(getString(R.string.please_bank_account));
            tllBankAccount.setVisibility(View.VISIBLE);
            tllUserName.setVisibility(View.VISIBLE);
            tllIdCard.setVisibility(View.VISIBLE);
            btnImmediateOpen.setText(R.string.immediate_bind);
        } else {
            setTitleName(getString(R.string.open_bank_account));
            map.put("isSupportRepayment", "1");
            ViewGroupUtil.resetInput(tllBankAccount);
            tllBankAccount.setVisibility(View.GONE);
            tllUserName.setVisibility(View.GONE);
            tllIdCard.setVisibility(View.GONE);
            // No card number is needed in open mode, so slot 0 is forced true and only the bank
            // choice matters.
            commitList.set(0, true);
            btnImmediateOpen.setText(R.string.immediate_open);
        }

        mCompositeDisposable.add(ApiServiceHolder.getService()
                .getBankList(map)
                .compose(new LoadingTransformer<>(this))
                .subscribe(result -> {
                    if (null != result) {
                        // The existing list object is cleared and refilled rather than replaced.
                        if (bankNames != null)
                            bankNames.clear();
                        else bankNames = new ArrayList<>();
                        ArrayList<BankNameBean> banks = result.getSingleResult();
                        if (bankNames != null) {
                            bankNames.addAll(banks);
                        }
                    }
                }, new AddBankCardSilentErrorCallback(this, this)));


    }
}
