/*
 * Shows the user's receipt and payback bank cards and links to adding them. Each onResume calls
 * initData, which fetches the card list, sorts it into the two slots and redraws both. An empty
 * slot shows an add image that opens AddBankCardActivity with the matching type. Unbinding is
 * offered only when a receipt card exists, through a SelectSingleDialog with a
 * BankAccountUnbindListener. unBindBankCard reloads the list on success.
 */
package com.wang.GOTunai.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.SelectSingleDialog;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.BankCardBean;
import com.wang.GOTunai.bean.PageBean;
import com.wang.GOTunai.global.ServerConfig;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

/***
 * 修改银行账户：
 * 1：需要先检查/进行身份认证
 * 2：选择银行账户
 *
 * 添加银行卡：
 * */
public class BankAccountActivity extends BaseActivity {
    @BindView(R.id.iv_payback)
    ImageView ivPayback;
    @BindView(R.id.tv_payback_bank_account)
    DTextView tvPaybackBankAccount;
    @BindView(R.id.iv_receice)
    ImageView ivReceice;
    @BindView(R.id.iv_receipt_bank_account)
    ImageView ivReceiptBankAccount;
    @BindView(R.id.tv_receipt_bank_account)
    DTextView tvReceiptBankAccount;
    /**
     * Card-type codes, also passed as AddBankCardActivity's type, where "0" means bind a card.
     */
    public static final String RECEIPT = "0";//收款账户
    public static final String PAYBACK = "1";//还款账户
    public static final String TYPE = "type";
    /**
     * Null when the latest load returned no card of this kind.
     */
    private BankCardBean receiptCard;
    private BankCardBean paybackCard;
    @BindView(R.id.iv_payback_bank_account)
    ImageView ivPaybackBankAccount;


    /**
     * Sends an empty map and casts the response to PageBean.PageResultBean.
     */
    private void loadBankCards() {
        HashMap<String, String> map = new HashMap<>();
        mCompositeDisposable.add(ApiServiceHolder.getService().getBankCards(map)
                .compose(new LoadingTransformer<>(this))
                .subscribe(object -> {
                    PageBean.PageResultBean body = (PageBean.PageResultBean) object;
                    if (body != null) {
                        List<BankCardBean> resultBeanList = body.getList();
                        // Reset first so that a card gone from the server disappears from the
                        // screen after a reload.
                        receiptCard = null;
                        paybackCard = null;
                        if (resultBeanList != null && resultBeanList.size() > 0) {
                            int size = resultBeanList.size();
                            for (int i = 0; i < size; i++) {
                                // Type "0" goes to receipt and any other type, null included, goes
                                // to payback; when several cards share a kind, the last one in the
                                // list wins.
                                if (RECEIPT.equals(resultBeanList.get(i).getCardType())) {
                                    receiptCard = resultBeanList.get(i);
                                } else paybackCard = resultBeanList.get(i);
                            }
                        }
                        // Also redrawn for an empty list, which shows both add images.
                        refreshBankCardViews();
                    }
                }, new ErrorConsumer(this)));
    }

    private void refreshBankCardViews() {
        // With no payback card, the add image is shown and the number and bank logo are hidden;
        // otherwise the reverse.
        if (null == paybackCard) {
            tvPaybackBankAccount.setVisibility(View.GONE);
            ivPaybackBankAccount.setVisibility(View.VISIBLE);
            ivPayback.setVisibility(View.GONE);
        } else {
            ivPaybackBankAccount.setVisibility(View.GONE);
            tvPaybackBankAccount.setVisibility(View.VISIBLE);
            String cardNumber = paybackCard.getBankCardNumber();
            // The number is passed through StringUtils.groupDigits with group size 4 and a tab
            // separator before display.
            cardNumber = StringUtils.groupDigits(cardNumber, 4, "\t");
            tvPaybackBankAccount.setTextContent(cardNumber);
            ivPayback.setVisibility(View.VISIBLE);
            // The logo URL is the trimmed server base followed by the card's image path.
            Glide.with(this).load(ServerConfig.BASE_URL_TRIMMED + paybackCard.getBankImgUrl()).into(ivPayback);
        }

        // Same visibility switch for the receipt slot.
        if (null == receiptCard) {
            ivReceiptBankAccount.setVisibility(View.VISIBLE);
            tvReceiptBankAccount.setVisibility(View.GONE);
            ivReceice.setVisibility(View.GONE);
        } else {
            ivReceiptBankAccount.setVisibility(View.GONE);
            tvReceiptBankAccount.setVisibility(View.VISIBLE);
            String cardNumber = receiptCard.getBankCardNumber();
            cardNumber = StringUtils.groupDigits(cardNumber, 4, "\t");
            tvReceiptBankAccount.setTextContent(cardNumber);
            ivReceice.setVisibility(View.VISIBLE);
            Glide.with(this).load(ServerConfig.BASE_URL_TRIMMED + receiptCard.getBankImgUrl()).into(ivReceice);

        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadBankCards();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.bank_account_title));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        ButterKnife.bind(this);
        // No data is loaded here; onResume calls initData, so the cards load on first display and
        // on every return.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.iv_payback_bank_account, R.id.iv_receipt_bank_account, R.id.tv_unbind_bank_account, R.id.btn_back})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_payback_bank_account:
                // The payback add image opens AddBankCardActivity in open-account mode.
                bundle.putString(TYPE, PAYBACK);
                startActivity(AddBankCardActivity.class, bundle);
                break;
            case R.id.iv_receipt_bank_account:
                bundle.putString(TYPE, RECEIPT);
                startActivity(AddBankCardActivity.class, bundle);
                break;
            case R.id.tv_unbind_bank_account:
                // Without a receipt card, the unbind click does nothing.
                if (null != receiptCard) {
                    SelectSingleDialog selectSingleDialog = new SelectSingleDialog(this);
                    selectSingleDialog.setListener(new BankAccountUnbindListener(BankAccountActivity.this));
                    selectSingleDialog.show();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Sends an empty request map; on success, loadBankCards runs again and redraws both slots.
     */
    public void unBindBankCard() {
        HashMap<String, String> map = new HashMap<>();
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .unbindBankCard(map)
                .compose(new LoadingTransformer<>(this))
                .subscribe(data -> loadBankCards(), new ErrorConsumer(this))
        );
    }
}
