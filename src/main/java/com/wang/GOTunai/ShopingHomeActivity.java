/*
 * Shows a shopping home screen with the base header's left content hidden. The phone, male, female
 * and use-app views all show the same fixed toast, and the home view opens the main screen.
 */
package com.wang.GOTunai;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.GOTunai.utils.ToastUtils;
import com.wang.GOTunai.view.base.BaseActivity;

public class ShopingHomeActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_home);
        ButterKnife.bind(this);
        hideLeftContent();
    }



    @OnClick({R.id.tv_phone, R.id.tv_male, R.id.tv_female,R.id.tv_use_app,R.id.home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
            case R.id.tv_male:
            case R.id.tv_female:
            case R.id.tv_use_app:
                // The message is fixed and does not depend on any network result.
                ToastUtils.show(mActivity,"Kesalahan jaringan tidak diketahui");
                break;
            case R.id.home:
                startActivity(MainActivity.class);
                break;
        }
    }

}
