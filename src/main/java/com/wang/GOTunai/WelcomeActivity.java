/*
 * Splash screen that shows its layout, binds the splash image, and after a fixed delay runs
 * WelcomeJumpRunnable to move on.
 */
package com.wang.GOTunai;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.GOTunai.view.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.iv_splash)
    ImageView ivSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // The Handler binds to this thread's Looper, so the runnable runs on the main thread 1500
        // ms after creation.
        new Handler().postDelayed(new WelcomeJumpRunnable(this), 1500);
    }
}
