/*
 * Edits one contact (name, phone, address) passed in as a ContractBean and hands it back to the
 * caller. onCreate binds the views, makes the phone field numeric, attaches text listeners and
 * then loads the extras. Each text change updates the matching field and re-checks whether submit
 * is enabled, based on name and phone. Status 1 or 2 locks the form and hides submit. On pause the
 * field text is saved per relationship, and a later visit fills any field the bean leaves empty
 * from that save. Submit writes the trimmed values into the bean and finishes with RESULT_OK and
 * the original position.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.ContractBean;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.ArrayList;

/**
 * 添加联系人
 */
public class AddContractActivity extends BaseActivity implements TwoLineEditLinearLayout.OnAfterTextChangedListener {
    @BindView(R.id.tllName)
    TwoLineEditLinearLayout tllName;
    @BindView(R.id.tllPhone)
    TwoLineEditLinearLayout tllPhone;
    @BindView(R.id.tllAddress)
    TwoLineEditLinearLayout tllAddress;
    @BindView(R.id.tllRelationship)
    TwoLineLinearLayout tllRelationship;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.btnCommitContract)
    TextView btnCommitContract;

    /**
     * The contact being edited; it stays null when the intent carries none, and then the form is
     * left blank and onPause saves nothing.
     */
    private ContractBean contractBean;
    /**
     * Extra key used both to receive the contact and to return the edited one.
     */
    public final static String CONTRACT_BEAN = "contract_bean";
    /**
     * Index of the contact in the caller's list, returned unchanged. It is -1 when the extras lack
     * "position", and 0 when there are no extras at all.
     */
    private int position;

    /**
     * Trimmed current text of the three inputs, kept in step by afterTextChanged. They start empty
     * so the button check works before any input.
     */
    private String contactName = "", contactPhone = "", contactAddress = "";
    /**
     * Status code taken from the contact; codes 1 and 2 lock the form.
     */
    private int contactStatus;

    /**
     * One flag per required input: index 0 is name and index 1 is phone. It is created with size 2
     * in initData.
     */
    private ArrayList<Boolean> commitStates;

    /**
     * Address takes no part in this check. This must not run before initData creates commitStates,
     * or it throws NullPointerException.
     */
    private void updateCommitButton() {
        commitStates.set(0, !TextUtils.isEmpty(contactName));
        commitStates.set(1, !TextUtils.isEmpty(contactPhone));
        btnCommitContract.setEnabled(checkAllCommitAble(commitStates));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contract);
        ButterKnife.bind(this);
        initView();
        // The listeners are attached before initData fills the inputs, so if the widget reports
        // those setText calls as text changes, they reach afterTextChanged.
        initListener();
        initData();
    }

    private void initListener() {
        tllName.setOnAfterTextChangedListener(this, 0);
        tllPhone.setOnAfterTextChangedListener(this, 1);
        tllAddress.setOnAfterTextChangedListener(this, 2);
    }

    @Override
    public void afterTextChanged(Editable s, int index) {
        // The index is the tag given in initListener (0 name, 1 phone, 2 address). Any other index
        // changes no field but still refreshes the button.
        switch (index) {
            case 0:
                contactName = s.toString().trim();
                break;
            case 1:
                contactPhone = s.toString().trim();
                break;
            case 2:
                contactAddress = s.toString().trim();
                break;
        }

        updateCommitButton();
    }

    @Override
    protected void initData() {
        super.initData();

        // Created before the early return below, because text edits call updateCommitButton even
        // when no contact was passed.
        commitStates = initCommitList(2);
        Bundle bundle = getIntent().getExtras();
        // With no extras, contractBean stays null, position stays 0 and the title is not set.
        if (bundle != null) {
            contractBean = (ContractBean) bundle.getSerializable(CONTRACT_BEAN);
            position = bundle.getInt("position", -1);
            setTitleName(bundle.getString("title"));
        }
        if (contractBean == null) {
            return;
        }

        contactName = contractBean.getContactRealName();
        contactPhone = contractBean.getContactPhone();
        contactAddress = contractBean.getContactAddress();
        contactStatus = contractBean.getContactStatus();

        // These length limits are set only on this path, after the null check, so a blank form has
        // none.
        tllName.setMaxLength(49);
        tllPhone.setMaxLength(12);
        tllAddress.setMaxLength(199);
        // Run here because the fields were loaded straight from the bean, not through text events.
        updateCommitButton();

        // Status 1 or 2 hides the submit button and disables every child of the content group;
        // other codes leave both usable.
        ContractStatusHelper.setStatusVisibility(contactStatus, btnCommitContract);
        ContractStatusHelper.lockGroupForStatus(contactStatus, llContent);

        // The relationship row is shown only for the locked statuses 1 and 2.
        if (contactStatus == 1 || contactStatus == 2) {
            tllRelationship.setVisibility(View.VISIBLE);
        } else {
            tllRelationship.setVisibility(View.GONE);
        }

        // Relationships 0, 1 and 2 each choose a label and their own draft keys; any other value
        // leaves the label and inputs unset. A non-empty value from the bean wins, and only an
        // empty one falls back to the draft, which "" + turns into a string.
        switch (contractBean.getRelationship()) {
            case 0://关系A
                tllRelationship.setLeftTextBottom(getString(R.string.relationship_a));
                tllName.setText(!contactName.isEmpty() ? contactName : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_a_cantact_name", ""));
                tllPhone.setText(!contactPhone.isEmpty() ? contactPhone : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_a_cantact_phone", ""));
                tllAddress.setText(!contactAddress.isEmpty() ? contactAddress : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_a_cantact_address", ""));
                break;
            case 1://关系B
                tllRelationship.setLeftTextBottom(getString(R.string.relationship_b));
                tllName.setText(!contactName.isEmpty() ? contactName : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_b_cantact_name", ""));
                tllPhone.setText(!contactPhone.isEmpty() ? contactPhone : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_b_cantact_phone", ""));
                tllAddress.setText(!contactAddress.isEmpty() ? contactAddress : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_b_cantact_address", ""));
                break;
            case 2://关系C
                tllRelationship.setLeftTextBottom(getString(R.string.relationship_c));
                tllName.setText(!contactName.isEmpty() ? contactName : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_c_cantact_name", ""));
                tllPhone.setText(!contactPhone.isEmpty() ? contactPhone : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_c_cantact_phone", ""));
                tllAddress.setText(!contactAddress.isEmpty() ? contactAddress : "" + SharedPreferencesUtils.get(
                        getApplicationContext(), "key_user_c_cantact_address", ""));
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Limits the phone input to digits. This runs before the listeners and the data are set
        // up.
        tllPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With no contact there is no relationship to key the draft by, so nothing is saved.
        if (contractBean == null) {
            return;
        }
        // Writes the current input text under the same keys initData reads, so reopening the same
        // relationship restores unsubmitted edits. It runs on every pause, including the one after
        // submit.
        switch (contractBean.getRelationship()) {
            case 0://关系A
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_a_cantact_name", tllName.getText());
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_a_cantact_phone", tllPhone.getText());
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_a_cantact_address", tllAddress.getText());

                break;
            case 1://关系B
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_b_cantact_name", tllName.getText());
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_b_cantact_phone", tllPhone.getText());
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_b_cantact_address", tllAddress.getText());

                break;
            case 2://关系C
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_c_cantact_name", tllName.getText());
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_c_cantact_phone", tllPhone.getText());
                SharedPreferencesUtils.put(getApplicationContext(), "key_user_c_cantact_address", tllAddress.getText());

                break;
        }
    }

    @OnClick(R.id.btnCommitContract)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Copies the trimmed text into the bean; status and relationship are left as they were.
        // With no contact passed in, a null extra goes back.
        if (contractBean != null) {
            contractBean.setContactRealName(contactName);
            contractBean.setContactPhone(contactPhone);
            contractBean.setContactAddress(contactAddress);
        }

        intent.putExtra(CONTRACT_BEAN, contractBean);
        // The position goes back so the caller can tell which list entry to replace.
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }
}
