/*
 * Shows one of two fixed product descriptions and prices, chosen by the integer "type" in the
 * launching bundle, and sends a tap on the get-the-same view to the main screen. onCreate inflates
 * the layout and binds the views before calling initData, because initData writes into the bound
 * TextViews.
 */
package com.wang.GOTunai;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.GOTunai.view.base.BaseActivity;

public class GoodDetailActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_money)
    TextView mTvMoney;


    @Override
    protected void initData() {

        // Only the values 1 and 2 are handled; any other type leaves both texts as the layout
        // defines them.
        int type = getBundle().getInt("type");
        if (1 == type) {
            mTvDescription.setText(getResources().getString(R.string.Description1));
            mTvMoney.setText(getResources().getString(R.string.RM2226));
        } else if (2 == type) {
            mTvDescription.setText(getResources().getString(R.string.Description2));
            mTvMoney.setText(getResources().getString(R.string.RM18));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);
        initData();
    }


    @OnClick(R.id.tv_get_the_same)
    public void onViewClicked() {
        startActivity(MainActivity.class);
    }
}
