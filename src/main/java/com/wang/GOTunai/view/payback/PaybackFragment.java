package com.wang.GOTunai.view.payback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseFragment;

/**
 * Repayment tab: its own page, nothing loaded.
 */
public class PaybackFragment extends BaseFragment {
    private static PaybackFragment instance;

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
        return inflater.inflate(R.layout.fragment_payback, container, false);
    }
}
