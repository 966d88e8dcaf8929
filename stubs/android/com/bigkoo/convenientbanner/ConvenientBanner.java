// Stand-in for com.bigkoo.convenientbanner.ConvenientBanner: a ViewPager banner with indicator dots
// that turns its pages every few seconds while turning is on.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private static final long TURNING_MILLIS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<ImageView> dots = new ArrayList<>();
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener onItemClickListener;
    private int[] indicatorIds;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Wraps with a modulo, so from the last of 3 pages (index 2) it jumps back to index 0,
            // and with a single page it stops. The library's looping pager keeps scrolling forward
            // by default instead.
            if (turning && data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                postDelayed(this, TURNING_MILLIS);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        this.data = data == null ? new ArrayList<T>() : data;
        viewPager.setAdapter(new BannerAdapter());
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    /**
     * ids[0] marks the other pages, ids[1] the page shown.
     */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicator.removeAllViews();
        dots.clear();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            indicator.addView(dot, lp);
            dots.add(dot);
        }
        updateDots(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Touch does not pause turning in this stub. The library's banner stops turning while a finger
     * is down and restarts it on release.
     */
    public ConvenientBanner startTurning() {
        removeCallbacks(turnTask);
        turning = true;
        postDelayed(turnTask, TURNING_MILLIS);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    private void updateDots(int current) {
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(indicatorIds[i == current ? 1 : 0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(creator.getLayoutId(), container, false);
            Holder<T> holder = creator.createHolder(view);
            holder.updateUI(data.get(position));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
