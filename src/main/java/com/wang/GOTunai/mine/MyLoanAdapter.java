/*
 * Fills the rows of the loan list from MyLoanBean objects. onCreateDefaultViewHolder inflates one
 * row, and MyLoanHolder binds its views. onBindDefaultViewHolder then writes the project number,
 * amount, term and status label, and resets the line field and paid-off image. It then chooses the
 * repayment line, time line and line field from the status string.
 */
package com.wang.GOTunai.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dm.library.utils.FormatUtils;
import com.dm.library.utils.StringUtils;
import com.dm.library.widgets.OneLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.MyLoanBean;
import com.wang.GOTunai.utils.LoanStatusEnum;
import com.wang.GOTunai.view.base.BaseRecyclerAdapter;

public class MyLoanAdapter extends BaseRecyclerAdapter<MyLoanBean> {

    public MyLoanAdapter(Context context) {
        super(context, 2);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MyLoanBean data, int position) {
        MyLoanHolder myLoanHolder = ((MyLoanHolder) holder);
        //借款编号
        myLoanHolder.tvProjectNum.setTextContent(data.getProjectNum());
        //融资金额
        myLoanHolder.ollResalePriceAsk.setRightContent(FormatUtils.formatMoney(data.getResalePriceAsk()));
        //融资期限
        String deadline = data.getDeadline();
        // A term of "1" is displayed as 30 days. Any other value, null included, is displayed as
        // it stands, followed by a space and the days string; for example, "3" gives "3" plus the
        // days text.
        if ("1".equals(deadline)) {
            myLoanHolder.ollDeadline.setRightContent("30 " + mContext.getString(R.string.days));
        } else {
            myLoanHolder.ollDeadline.setRightContent(deadline + " " + mContext.getString(R.string.days));
        }
        // A resource id of 0 means the status has no label, and the empty string avoids calling
        // getString with it.
        String status = LoanStatusEnum.getStatusTextRes(data.getStatus()) == 0 ? "" : mContext.getString(LoanStatusEnum.getStatusTextRes(data.getStatus()));
        myLoanHolder.tvStatus.setText(status);
        //显示线路
        myLoanHolder.ollLine.setVisibility(View.VISIBLE);
        // Rows are recycled, so before each bind the line field is made visible and the paid-off
        // image is hidden. The status cases below then hide or show them again.
        myLoanHolder.imgLunas.setVisibility(View.GONE);
        // Status is matched as a string; Java throws NullPointerException when switching on a null
        // String.
        switch (data.getStatus()) {
            // Statuses 4 and 5 show the current balance as total repayment, the creation time as
            // loan time, and no line field.
            case "4":
            case "5": {
                myLoanHolder.ollRepayment.setLeftContent(mContext.getString(R.string.all_repayment));
                myLoanHolder.ollRepayment.setRightContent(FormatUtils.formatMoney(data.getCurrentBalance()));

                myLoanHolder.tvTime01.setText(mContext.getString(R.string.loan_t) + " " + FormatUtils.formatDate(data.getCreateTime()));
                myLoanHolder.ollLine.setVisibility(View.GONE);
                break;
            }
            // Refund time is shown as received, without formatDate, and an empty line value falls
            // back to "1".
            case "6":
            case "7": {
                myLoanHolder.ollRepayment.setLeftContent(mContext.getString(R.string.all_repayment));
                myLoanHolder.ollRepayment.setRightContent(FormatUtils.formatMoney(data.getEveryBalance()));
                //显示线路
                myLoanHolder.ollLine.setRightContent(StringUtils.defaultIfEmpty(data.getLine(), "1"));

                myLoanHolder.tvTime01.setText(mContext.getString(R.string.sh_loan_time) + " " + data.getRefundTime());
                break;
            }
            // Only status 8 shows the paid-off image.
            case "8": {
                myLoanHolder.ollRepayment.setLeftContent(mContext.getString(R.string.already_repayment));
                myLoanHolder.ollRepayment.setRightContent(FormatUtils.formatMoney(data.getAlreadyBalance()));

                myLoanHolder.tvTime01.setText(mContext.getString(R.string.already_repayment_t) + " " + FormatUtils.formatDate(data.getUpdateTime()));
                myLoanHolder.ollLine.setRightContent(StringUtils.defaultIfEmpty(data.getLine(), "1"));
                myLoanHolder.imgLunas.setVisibility(View.VISIBLE);
                break;
            }
            // Shows the same amounts as status 8, but with the overdue time label and no image.
            case "9": {
                myLoanHolder.ollRepayment.setLeftContent(mContext.getString(R.string.already_repayment));
                myLoanHolder.ollRepayment.setRightContent(FormatUtils.formatMoney(data.getAlreadyBalance()));

                myLoanHolder.tvTime01.setText(mContext.getString(R.string.already_overdue_t) + " " + FormatUtils.formatDate(data.getUpdateTime()));
                myLoanHolder.ollLine.setRightContent(StringUtils.defaultIfEmpty(data.getLine(), "1"));
                break;
            }
            case "11":
            case "13": {
                myLoanHolder.ollRepayment.setLeftContent(mContext.getString(R.string.financing_rate));
                // The daily rate is multiplied by 100 before formatting; for example, 0.005
                // becomes 0.5, which fills the loan_rate pattern and is followed by "%".
                myLoanHolder.ollRepayment.setRightContent(String.format(mContext.getString(R.string.loan_rate), data.getDayRate() * 100) + "%");

                myLoanHolder.tvTime01.setText(mContext.getString(R.string.launched) + " " + FormatUtils.formatDate(data.getUpdateTime()));
                myLoanHolder.ollLine.setVisibility(View.GONE);
                break;
            }
            // Unknown statuses blank the repayment and time texts and hide the line field, so a
            // recycled row keeps no values from its last status.
            default: {
                myLoanHolder.ollRepayment.setLeftContent("");
                myLoanHolder.ollRepayment.setRightContent("");

                myLoanHolder.tvTime01.setText("");
                myLoanHolder.ollLine.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    protected MyLoanHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get layout params, but not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_loan, parent, false);
        return new MyLoanHolder(v);
    }

    static class MyLoanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_project_num)
        DTextView tvProjectNum;
        @BindView(R.id.tv_status)
        DTextView tvStatus;
        @BindView(R.id.oll_resale_price_ask)
        OneLineLinearLayout ollResalePriceAsk;
        @BindView(R.id.oll_repayment)
        OneLineLinearLayout ollRepayment;
        @BindView(R.id.oll_deadline)
        OneLineLinearLayout ollDeadline;
        @BindView(R.id.oll_line)
        OneLineLinearLayout ollLine;
        @BindView(R.id.tv_time01)
        DTextView tvTime01;
        @BindView(R.id.tv_agreement)
        DTextView tvAgreement;
        @BindView(R.id.img_lunas)
        ImageView imgLunas;

        public MyLoanHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; they are null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
