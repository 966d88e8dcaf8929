/*
 * Fetches the first page of the user's loans and keeps only those with status 6 or 7, clearing and
 * refilling the adapter on each load. The load runs on the first data load and again whenever
 * onHiddenChanged reports the tab as shown. When nothing is kept, the list is hidden and the empty
 * view is shown.
 */
package com.wang.GOTunai.view.payback;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.MyLoanBean;
import com.wang.GOTunai.mine.MyLoanAdapter;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Repayment tab: lists the user's loans in repayment (status 6, or 7 when overdue), reloaded each
 * time the tab is shown; the empty text when there are none.
 */
public class PaybackFragment extends BaseFragment {
    /**
     * One shared instance from getInstance, created lazily with a double check under the class
     * lock.
     */
    private static PaybackFragment instance;

    RecyclerView recyclerView;
    View tvEmpty;
    MyLoanAdapter adapter;

    public static PaybackFragment getInstance() {
        if (instance == null) {
            synchronized (PaybackFragment.class) {
                if (instance == null) {
                    instance = new PaybackFragment();
                }
            }
        }
        return instance;
    }

    @Override
    protected View onRootViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payback, container, false);
        // The views are looked up here, so loadLoans must not run before onRootViewCreate.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvEmpty = rootView.findViewById(R.id.tv_payback_empty);
        adapter = new MyLoanAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    protected void initData() {
        loadLoans();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            loadLoans();
        }
    }

    void loadLoans() {
        Map<String, Object> map = new HashMap<>();
        // Only page 1 is requested; loans on later pages are not listed.
        map.put("reqPageNum", 1);
        mCompositeDisposable.add(ApiServiceHolder.getService().getMyLoanList(map)
                .compose(new LoadingTransformer<>(getActivity()))
                .subscribe(data -> {
                    // Cleared first, so a reload replaces the list instead of appending to it.
                    adapter.clear();
                    for (MyLoanBean loan : data.getList()) {
                        // The status is compared as text; only "6" and "7" are kept, and every
                        // other loan is dropped.
                        if ("6".equals(loan.getStatus()) || "7".equals(loan.getStatus())) {
                            adapter.getItems().add(loan);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The list and the empty view always take opposite visibility.
                    boolean empty = adapter.getItems().isEmpty();
                    recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                    tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                }, new ErrorConsumer(mContext)));
    }
}
