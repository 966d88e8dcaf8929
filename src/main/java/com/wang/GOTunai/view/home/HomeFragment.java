/*
 * Loads the user's loan quota and maps the seek bar onto amounts between its minimum and maximum,
 * in steps of AMOUNT_STEP. It shows the picked amount together with the sum left after the borrow
 * fee. loadLoanInfo runs on the first data load, on pull-to-refresh and on each HomeReflushEvent;
 * it stores loanInfo, sets the bar's range and moves the bar to the top. showAmount then keeps
 * borrowingMoney in step with the bar. After a login check, the commit button hands the status,
 * amount, received sum, fee rate and service fee to HomeVipLoanActivity.
 */
package com.wang.GOTunai.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.FormatUtils;
import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.UserLoanInfo;
import com.wang.GOTunai.bean.event.HomeReflushEvent;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.mine.MessageActivity;
import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseFragment;
import com.warkiz.widget.IndicatorSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Home tab: the loan quota from the server, the amount picked on the seek bar and the money that
 * follows from it; the commit button hands them to HomeVipLoanActivity.
 */
public class HomeFragment extends BaseFragment {
    /**
     * One step of the seek bar, in Rp.
     */
    static final int AMOUNT_STEP = 100000;
    /**
     * One shared instance, returned by getInstance and created lazily under the class lock with a
     * double check.
     */
    private static HomeFragment instance;

    @BindView(R.id.refresh_home)
    DMSwipeRefreshLayout refreshHome;
    @BindView(R.id.tv_data_max)
    DTextView tvMaxBrowAmount;
    @BindView(R.id.button_commit)
    Button btnCommit;
    @BindView(R.id.tv_max_desc)
    DTextView tvMaxDesc;
    @BindView(R.id.tv_money_hj)
    TextView mTvMoneyHj;
    @BindView(R.id.tv_money_zs)
    TextView mTvMoneyZs;
    @BindView(R.id.sb_quota)
    IndicatorSeekBar mSbQuota;
    @BindView(R.id.tv_quota_start)
    TextView mTvQuotaStart;
    @BindView(R.id.tv_quota_end)
    TextView mTvQuotaEnd;
    @BindView(R.id.tv_tenor_end)
    TextView mTvTenorEnd;

    /**
     * Null until the first load succeeds; while it is null, showAmount, commit and the range taps
     * do nothing.
     */
    UserLoanInfo loanInfo;
    /**
     * Always the amount last computed by showAmount, which is what commit sends.
     */
    double borrowingMoney;

    public static HomeFragment getInstance() {
        if (instance == null) {
            synchronized (HomeFragment.class) {
                if (instance == null) {
                    instance = new HomeFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so events can arrive even before the
        // views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshHome.setOnRefreshListener(this::loadLoanInfo);
        mSbQuota.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showAmount(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadLoanInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeReflush(HomeReflushEvent event) {
        // An event can come before ButterKnife has bound the views, because registration happens
        // in onCreate. The load is skipped then, since its callbacks use those views.
        if (refreshHome != null) {
            loadLoanInfo();
        }
    }

    void loadLoanInfo() {
        mCompositeDisposable.add(ApiServiceHolder.getService().queryUserLoanInfo(new HashMap<>())
                .compose(new LoadingTransformer<>(getActivity()))
                .doFinally(() -> refreshHome.setRefreshing(false))
                .subscribe(bean -> {
                    loanInfo = bean.getData();
                    // A response without data leaves the screen and the seek bar as they were.
                    if (loanInfo == null) {
                        return;
                    }
                    tvMaxDesc.setText(bean.getDescription());
                    tvMaxBrowAmount.setText("Rp " + FormatUtils.formatMoney(loanInfo.getMaxAmount()));
                    mTvQuotaStart.setText("Rp " + FormatUtils.formatMoney(loanInfo.getMinAmount()));
                    mTvQuotaEnd.setText("Rp " + FormatUtils.formatMoney(loanInfo.getMaxAmount()));
                    mTvTenorEnd.setText(loanInfo.getTenor() + " " + getString(R.string.days_unit));
                    // Counts the whole steps between min and max, truncating any remainder. For
                    // example, min 500000 and max 2000000 give 15. A max of 2050000 also gives 15,
                    // so the top of the bar stops at 2000000.
                    int steps = (int) ((loanInfo.getMaxAmount() - loanInfo.getMinAmount()) / AMOUNT_STEP);
                    mSbQuota.setMax(steps);
                    // Starts the bar at the top of the range. showAmount is also called directly,
                    // so the amounts appear without relying on the listener.
                    mSbQuota.setProgress(steps);
                    showAmount(steps);
                }, new ErrorConsumer(getActivity())));
    }

    /**
     * Amount picked on the seek bar, and what is received once the fee (borrowFeeRate) is taken.
     */
    void showAmount(int progress) {
        if (loanInfo == null) {
            return;
        }
        // For example, progress 3 on a 500000 minimum gives 500000 + 3 × 100000 = 800000. The
        // double cast keeps large step counts from overflowing int.
        borrowingMoney = loanInfo.getMinAmount() + (double) progress * AMOUNT_STEP;
        mTvMoneyHj.setText("Rp " + FormatUtils.formatMoney(borrowingMoney));
        // The received sum is the amount times one minus the fee rate, e.g. 800000 at rate 0.1
        // shows 720000.
        mTvMoneyZs.setText("Rp " + FormatUtils.formatMoney(borrowingMoney * (1 - loanInfo.getBorrowFeeRate())));
    }

    private boolean checkLogin() {
        // Reads the is_login preference, defaulting to false. When the user is not logged in, it
        // opens LoginActivity and the caller stops.
        if ((Boolean) SharedPreferencesUtils.get(mContext, "is_login", false)) {
            return true;
        }
        startActivity(LoginActivity.class);
        return false;
    }

    @OnClick({R.id.button_commit, R.id.tv_range, R.id.iv_hj_edit, R.id.iv_tag, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_commit:
                if (loanInfo == null || !checkLogin()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("loanStatus", loanInfo.getLoanStatus());
                bundle.putDouble("borrowingMoney", borrowingMoney);
                // The same received sum as showAmount, computed again from the same values and
                // sent as text.
                bundle.putString("receivedMoney", String.valueOf(borrowingMoney * (1 - loanInfo.getBorrowFeeRate())));
                bundle.putDouble("borrowFeeRate", loanInfo.getBorrowFeeRate());
                bundle.putString("serviceFee", loanInfo.getServiceFee());
                startActivity(HomeVipLoanActivity.class, bundle);
                break;
            case R.id.tv_range:
            case R.id.iv_hj_edit:
                if (loanInfo != null) {
                    // Taps made before the first load are ignored.
                    ToastUtils.show(mContext, getString(R.string.home_range_hint) + " Rp " + FormatUtils.formatMoney(loanInfo.getMinAmount())
                            + " - Rp " + FormatUtils.formatMoney(loanInfo.getMaxAmount()));
                }
                break;
            case R.id.iv_tag:
                if (checkLogin()) {
                    // Messages need a login; HomeShareCodeActivity below opens without one.
                    startActivity(MessageActivity.class);
                }
                break;
            case R.id.iv_more:
                startActivity(HomeShareCodeActivity.class);
                break;
        }
    }
}
