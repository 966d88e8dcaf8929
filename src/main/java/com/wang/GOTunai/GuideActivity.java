/*
 * Runs a full-screen, swipeable guide whose pages are the image resources in pageImages. Either
 * the next button or the skip button records that the first run is over and opens the main screen.
 * onCreate requests the no-title and fullscreen window features before setContentView, which
 * Android requires for requestWindowFeature. It then binds the views, and initView installs the
 * pager adapter and page listener.
 */
package com.wang.GOTunai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.SharedPreferencesUtils;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.view.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewpager_guide)
    ViewPager viewpagerGuide;
    @BindView(R.id.btn_next)
    DTextView btnNext;

    /**
     * Each entry is an image resource shown as one page, in order. getCount returns its length, so
     * with this empty array the pager has no pages.
     */
    static int[] pageImages = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化GuideView
     */
    @Override
    protected void initView() {
        GuidePagerAdapter mAdapter = new GuidePagerAdapter(this);
        viewpagerGuide.setAdapter(mAdapter);
        viewpagerGuide.setOnPageChangeListener(new GuidePageChangeListener(this));
    }


    /**
     * 完成引导流程
     */
    private void finishGuideAndOpenMain() {
        // Stores false under key_is_first_run before this screen finishes and the main screen is
        // started.
        SharedPreferencesUtils.put(this, "key_is_first_run", false);
        this.finish();
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        startActivity(intent);

    }

    @OnClick({R.id.btn_next, R.id.tv_skip})
    public void onViewClicked(View view) {
        // Both ids end the guide the same way; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_next:
            case R.id.tv_skip:
                finishGuideAndOpenMain();
                break;
        }
    }


    private class GuidePagerAdapter extends PagerAdapter {
        private Context context;

        public GuidePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return pageImages == null ? 0 : pageImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the ImageView itself, so the object returned by instantiateItem
            // is matched by identity.
            return (view == object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view so the container does not keep views for pages the pager has
            // released.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView mImageView = new ImageView(context);
            // Position is always below getCount, so the index stays within pageImages; FIT_XY
            // stretches each image to fill the page.
            mImageView.setImageResource(pageImages[position]);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(mImageView);
            return mImageView;
        }

    }
}
