/*
 * Shows the guide screen's btnNext only while the last page is selected, finding that page from
 * the static GuideActivity.pageImages array.
 */
package com.wang.GOTunai;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With 4 images the last index is 3, so only position 3 shows the button; GONE on earlier
        // pages also removes its layout space.
        if (position == GuideActivity.pageImages.length - 1) {
            this.activity.btnNext.setVisibility(View.VISIBLE);
        } else {
            this.activity.btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
