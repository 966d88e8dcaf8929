package com.wang.GOTunai.mine.setting;

import android.os.Bundle;

import com.wang.GOTunai.view.base.BaseActivity;

public class QuestionTypeActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(2131690208));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492935);
        initView();

    }
}
