/*
 * Shows the question-type layout and sets its title. There is no data loading or view binding
 * here.
 */
package com.wang.GOTunai.mine.setting;

import android.os.Bundle;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

public class QuestionTypeActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.title_question_type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_type);
        initView();

    }
}
