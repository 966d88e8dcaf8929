/*
 * Shows the score rules screen: a fixed layout with its title set, and no data loading or
 * interaction.
 */
package com.wang.GOTunai.mine.integralSys;

import android.os.Bundle;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

public class ScoreRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_rule);
        setTitle(R.string.tv_score_rule);
    }
}
