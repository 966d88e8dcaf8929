package com.wang.GOTunai.view.base;

/**
 * A BaseActivity with nothing of its own (BasicInfoFragment only constructs one).
 */
public class InitConstantBaseActivity extends BaseActivity {
}
