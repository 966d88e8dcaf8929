/*
 * Lets the user pick a 15- or 30-day term for a loan amount passed in, computes the repayment, and
 * hands everything to HomeDetailsActivity. onCreate reads the loan values from getBundle, parses
 * serviceFee into a daily rate, and shows the amount in millions. The term buttons set
 * borrowingTime and the shared static ApiConstants.thirdCode, and they swap which one is
 * highlighted. The commit button uses the current term to compute the repayment, forwards the
 * incoming values plus the results, and finishes this screen.
 */
package com.wang.GOTunai.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.params.constants.ApiConstants;
import com.dm.library.utils.FormatUtils;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.utils.LoanCalculator;
import com.wang.GOTunai.view.base.BaseActivity;

public class HomeVipLoanActivity extends BaseActivity {

    private int loanStatus = 0;//状态
    private double borrowingMoney;//借款金额
    private double borrowFeeRate;//贷款利率
    private String serviceFee;//服务费率
    /**
     * Parsed from the serviceFee string in onCreate; the string itself is forwarded unchanged to
     * the details screen.
     */
    private double dayFeeRate;//单日利率

    private String receivedMoney;//实际到账
    private String repaymentMoney;//还款金额
    private double repaymentAmount;//还款金额
    /**
     * Starts at 1, so the 30-day term is selected until tv_15 is tapped; 15 means the 15-day term.
     */
    private int borrowingTime = 1;//借款时间

    private Bundle mBundle;
    @BindView(R.id.tv_30)
    DTextView mTv30;
    @BindView(R.id.tv_15)
    DTextView mTv15;
    @BindView(R.id.tv_money)
    DTextView mTvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_vip);
        ButterKnife.bind(this);
        // Paired with the default borrowingTime of 1; each term click overwrites this shared
        // static again.
        ApiConstants.thirdCode = 1;
        //获得数据
        mBundle = getBundle();
        loanStatus = mBundle.getInt("loanStatus");
        borrowingMoney = mBundle.getDouble("borrowingMoney");
        receivedMoney = mBundle.getString("receivedMoney");
        borrowFeeRate = mBundle.getDouble("borrowFeeRate");
        serviceFee = mBundle.getString("serviceFee");
        // serviceFee must be a numeric string. A missing value makes parseDouble throw
        // NullPointerException, and non-numeric text makes it throw NumberFormatException.
        dayFeeRate = Double.parseDouble(serviceFee);
        // Double division shows the amount in millions: 2000000 displays as "Rp 2.0 Juta" and
        // 1500000 as "Rp 1.5 Juta".
        mTvMoney.setText("Rp " + borrowingMoney / 1000000 + " Juta");

    }


    @OnClick({R.id.tv_15, R.id.tv_30, R.id.button_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_15:
                ApiConstants.thirdCode = 0;
                borrowingTime = 15;
                // The selected term gets color_bg_white and the other gets color_f; tv_30 below
                // does the reverse.
                mTv15.setBackgroundColor(getResources().getColor(R.color.color_bg_white));
                mTv30.setBackgroundColor(getResources().getColor(R.color.color_f));
                break;
            case R.id.tv_30:
                ApiConstants.thirdCode = 1;
                borrowingTime = 1;
                mTv15.setBackgroundColor(getResources().getColor(R.color.color_f));
                mTv30.setBackgroundColor(getResources().getColor(R.color.color_bg_white));
                break;
            case R.id.button_commit:
                // a borrowing time of 1 stands for the 30-day term
                if (borrowingTime == 1) {
                    // The 30-day rate is the daily rate times 30, so a dayFeeRate of 0.001 gives
                    // 0.03.
                    repaymentAmount = LoanCalculator.calculateRepayment(borrowingMoney, dayFeeRate * 30, 1);
                } else {
                    // Here borrowingTime is 15, so a dayFeeRate of 0.001 gives 0.015.
                    repaymentAmount = LoanCalculator.calculateRepayment(borrowingMoney, dayFeeRate * borrowingTime, 1);
                }
                // getRepaymentAmount is called twice with the same arguments. This result becomes
                // a formatted "Rp " string for display, and the call below is sent raw through
                // String.valueOf as repaymentAmount.
                repaymentMoney = "Rp " + FormatUtils.formatMoney(LoanCalculator.getRepaymentAmount(mActivity, repaymentAmount, borrowingTime));
                Intent intent = new Intent(mActivity, HomeDetailsActivity.class);
                intent.putExtra("borrowingTime", borrowingTime);
                intent.putExtra("borrowingMoney", borrowingMoney);
                intent.putExtra("receivedMoney", receivedMoney);
                intent.putExtra("repaymentMoney", repaymentMoney);
                intent.putExtra("borrowFeeRate", borrowFeeRate);
                intent.putExtra("serviceFee", serviceFee);
                intent.putExtra("repaymentAmount", String.valueOf(LoanCalculator.getRepaymentAmount(mActivity, repaymentAmount, borrowingTime)));
                intent.putExtra("loanStatus", loanStatus);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the
                // details screen skips it.
                finish();
                break;
        }
    }
}
