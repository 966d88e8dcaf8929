/*
 * Shows the loan terms passed in the launching bundle and reloads the user's bank cards on every
 * resume or pull-to-refresh to find the receipt card. The extras are read once in onCreate into
 * fields. loadBankCards sets receiptCard, the purpose dialog sets loanUse, and the agreement row
 * toggles the selected state of cbAgreement. submit checks those three in turn before posting the
 * application with the stored extras, and a successful submit opens MyLoanActivity.
 */
package com.wang.GOTunai.view.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.params.constants.ApiConstants;
import com.dm.library.utils.FormatUtils;
import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.OneLineLinearLayout;
import com.dm.library.widgets.element.DButton;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.BankCardBean;
import com.wang.GOTunai.mine.AddBankCardActivity;
import com.wang.GOTunai.mine.BankAccountActivity;
import com.wang.GOTunai.mine.MyLoanActivity;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Confirms the loan picked on the home tab (extras from HomeVipLoanActivity) and submits it with
 * the user's receipt card and the chosen purpose, once the agreement is ticked.
 */
public class HomeDetailsActivity extends BaseActivity {
    @BindView(R.id.oll_borrowing_money)
    OneLineLinearLayout mOllBorrowingMoney;
    @BindView(R.id.oll_borrowing_time)
    OneLineLinearLayout mOllBorrowingTime;
    @BindView(R.id.oll_received_money)
    OneLineLinearLayout mOllReceivedMoney;
    @BindView(R.id.oll_beneficiary_bn)
    TextView mOllBeneficiaryBn;
    @BindView(R.id.ll_beneficiary_layout)
    LinearLayout llBeneficiaryLayout;
    @BindView(R.id.oll_banding_card_bn)
    TextView mOllBandingCardBn;
    @BindView(R.id.ll_banding_card_layout)
    LinearLayout mLlBandingCardLayout;
    @BindView(R.id.oll_repayment_money)
    OneLineLinearLayout mOllRepaymentMoney;
    @BindView(R.id.oll_repayment_plan)
    OneLineLinearLayout ollRepaymentPlan;
    @BindView(R.id.tll_intent_type)
    TextView tll_intent_type;
    @BindView(R.id.cb_agreement)
    DTextView cbAgreement;
    @BindView(R.id.ll_read_agreement)
    LinearLayout llReadAgreement;
    @BindView(R.id.tv_borrowing_agreement)
    DTextView tvBorrowingAgreement;
    @BindView(R.id.refresh_data)
    DMSwipeRefreshLayout refreshData;
    @BindView(R.id.btn_commit)
    DButton btnCommit;

    /**
     * These are the loan extras from the launching bundle, read once in onCreate and sent back
     * unchanged by submit; repaymentAmount and serviceFee are only submitted, never shown.
     */
    private int borrowingTime;
    private double borrowingMoney;
    private String receivedMoney;
    private String repaymentMoney;
    private String repaymentAmount;
    private String serviceFee;
    private int loanStatus;
    /**
     * Set by loadBankCards. It is null until the cards load, or when no receipt card exists, and
     * both submit and the card row test it.
     */
    BankCardBean receiptCard;
    /**
     * Null until a purpose is picked from the list dialog, and submit refuses to run while it is
     * null.
     */
    String loanUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_details);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.loan_confirm_title));
        Bundle bundle = getBundle();
        // For a missing key, getInt and getDouble give 0 and getString gives null.
        borrowingTime = bundle.getInt("borrowingTime");
        borrowingMoney = bundle.getDouble("borrowingMoney");
        receivedMoney = bundle.getString("receivedMoney");
        repaymentMoney = bundle.getString("repaymentMoney");
        repaymentAmount = bundle.getString("repaymentAmount");
        serviceFee = bundle.getString("serviceFee");
        loanStatus = bundle.getInt("loanStatus");
        mOllBorrowingMoney.setRightContent("Rp " + FormatUtils.formatMoney(borrowingMoney));
        // a borrowing time of 1 stands for the 30-day term
        mOllBorrowingTime.setRightContent((borrowingTime == 1 ? 30 : borrowingTime) + " " + getString(R.string.days_unit));
        // receivedMoney arrives as text and must parse as a number here, or Double.parseDouble
        // throws.
        mOllReceivedMoney.setRightContent("Rp " + FormatUtils.formatMoney(Double.parseDouble(receivedMoney)));
        mOllRepaymentMoney.setRightContent(repaymentMoney);
        // Pull-to-refresh reruns the same card load as onResume.
        refreshData.setOnRefreshListener(this::loadBankCards);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume fetches the cards again when the user returns, for example from
        // AddBankCardActivity.
        loadBankCards();
    }

    void loadBankCards() {
        mCompositeDisposable.add(ApiServiceHolder.getService().getBankCards(new HashMap<>())
                .compose(new LoadingTransformer<>(this))
                .doFinally(() -> refreshData.setRefreshing(false))
                .subscribe(body -> {
                    // Reset first, so a card that is gone from the new list does not linger from
                    // the last load.
                    receiptCard = null;
                    List<BankCardBean> list = body == null ? null : body.getList();
                    if (list != null) {
                        // There is no break, so when several cards are receipt cards the last one
                        // in the list is kept.
                        for (BankCardBean card : list) {
                            if (BankAccountActivity.RECEIPT.equals(card.getCardType())) {
                                receiptCard = card;
                            }
                        }
                    }
                    // Without a receipt card, the beneficiary row is hidden and the card row shows
                    // the bind prompt; a tap on that row then opens AddBankCardActivity.
                    if (receiptCard == null) {
                        llBeneficiaryLayout.setVisibility(View.GONE);
                        mOllBandingCardBn.setText(R.string.bind_bank_card);
                    } else {
                        llBeneficiaryLayout.setVisibility(View.VISIBLE);
                        mOllBeneficiaryBn.setText(receiptCard.getRealName());
                        mOllBandingCardBn.setText(receiptCard.getBankName() + " " + receiptCard.getBankCardNumber());
                    }
                }, new ErrorConsumer(this)));
    }

    @OnClick({R.id.oll_banding_card_bn, R.id.oll_repayment_plan, R.id.tll_intent_type, R.id.ll_read_agreement, R.id.tv_borrowing_agreement, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oll_banding_card_bn:
                // Opens the add-card screen only when no receipt card is bound; with one bound,
                // the tap does nothing.
                if (receiptCard == null) {
                    Bundle bundle = new Bundle();
                    // Asks AddBankCardActivity for a card of the receipt type, the same type
                    // loadBankCards looks for.
                    bundle.putString(BankAccountActivity.TYPE, BankAccountActivity.RECEIPT);
                    startActivity(AddBankCardActivity.class, bundle);
                }
                break;
            case R.id.oll_repayment_plan:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.repayment_plan)
                        .setMessage(getString(R.string.repayment_plan_msg, borrowingTime == 1 ? 30 : borrowingTime, repaymentMoney))
                        .setPositiveButton(R.string.ok, null)
                        .show();
                break;
            case R.id.tll_intent_type:
                String[] purposes = getResources().getStringArray(R.array.loan_purposes);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.loan_purpose)
                        .setItems(purposes, (dialog, which) -> {
                            // which is the index of the tapped item, so loanUse holds the purpose
                            // text itself, and submit sends that text as is.
                            loanUse = purposes[which];
                            tll_intent_type.setText(loanUse);
                        })
                        .show();
                break;
            case R.id.ll_read_agreement:
                // The agreement state lives only in the view's selected flag; each tap on the row
                // flips it, and submit reads it.
                cbAgreement.setSelected(!cbAgreement.isSelected());
                break;
            case R.id.tv_borrowing_agreement:
                Map<String, Object> params = new HashMap<>();
                params.put("agreementType", "loan");
                // Fetches the loan agreement from the server on every tap and shows its name and
                // text in a plain alert.
                mCompositeDisposable.add(ApiServiceHolder.getService().getAgreement(params)
                        .compose(new LoadingTransformer<>(this))
                        .subscribe(agreement -> new AlertDialog.Builder(this)
                                .setTitle(agreement.getAgreementName())
                                .setMessage(agreement.getAgreementText())
                                .setPositiveButton(R.string.ok, null)
                                .show(), new ErrorConsumer(this)));
                break;
            case R.id.btn_commit:
                submit();
                break;
        }
    }

    private void submit() {
        // The checks run in this order: card, then purpose, then agreement. The first one that
        // fails shows its toast and stops the submit.
        if (receiptCard == null) {
            ToastUtils.show(this, getString(R.string.bind_bank_card));
            return;
        }
        if (loanUse == null) {
            ToastUtils.show(this, getString(R.string.loan_purpose_empty));
            return;
        }
        if (!cbAgreement.isSelected()) {
            ToastUtils.show(this, getString(R.string.agreement_unchecked));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("borrowingMoney", borrowingMoney);
        // The deadline goes out as the raw borrowingTime, e.g. "1", not the 30 shown on screen.
        params.put("deadline", String.valueOf(borrowingTime));
        params.put("thirdCode", ApiConstants.thirdCode);
        params.put("receivedMoney", receivedMoney);
        params.put("repaymentAmount", repaymentAmount);
        params.put("serviceFee", serviceFee);
        params.put("loanStatus", loanStatus);
        params.put("loanUse", loanUse);
        // Only the card number identifies the receipt card in the request.
        params.put("bankCardNumber", receiptCard.getBankCardNumber());
        // Reached only when all three checks pass; errors go to ErrorConsumer, and the screen
        // keeps its choices.
        mCompositeDisposable.add(ApiServiceHolder.getService().submitLoanApply(params)
                .compose(new LoadingTransformer<>(this))
                .subscribe(result -> {
                    ToastUtils.show(this, getString(R.string.loan_submit_success));
                    startActivity(MyLoanActivity.class, true);
                }, new ErrorConsumer(this)));
    }
}
