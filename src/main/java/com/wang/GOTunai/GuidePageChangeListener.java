package com.wang.GOTunai;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        if (i == GuideActivity.pageImages.length - 1) {
            this.activity.btnNext.setVisibility(0);
        } else {
            this.activity.btnNext.setVisibility(8);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
