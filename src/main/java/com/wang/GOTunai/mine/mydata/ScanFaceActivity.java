/*
 * Screen with a back view and a scan button: the scan button opens LivenessTipActivity and the
 * back view just closes this screen. Butter Knife binds the views in onCreate, which wires both
 * clicks into onViewClicked.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.GOTunai.R;
import com.wang.GOTunai.view.base.BaseActivity;

/**
 * Face-scan entry: explains the check and opens the liveness tip; the tip comes back here on
 * back or on a failed check.
 */
public class ScanFaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_face);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_scan_face_back, R.id.btn_scan_face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_face:
                startActivity(new Intent(mActivity, LivenessTipActivity.class));
                // Finishing right after startActivity takes this instance off the back stack, so
                // going back from LivenessTipActivity does not land on it.
                finish();
                break;
            case R.id.tv_scan_face_back:
                finish();
                break;
            default:
                break;
        }
    }
}
