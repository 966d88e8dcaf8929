/*
 * Static screen that shows the reject-reason layout with its title; it binds no views and loads no
 * data.
 */
package com.wang.GOTunai.mine.mydata;

import android.os.Bundle;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

public class RejectReasonActivity extends BaseActivity {


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reject_reason);
    setTitle(R.string.title_reject_reason);
  }
}
