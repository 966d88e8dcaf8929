/*
 * Shows the activity_map layout when created and adds no views, data or click handling beyond what
 * BaseActivity supplies.
 */
package com.wang.GOTunai.view.home;

import android.os.Bundle;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

    }
}
