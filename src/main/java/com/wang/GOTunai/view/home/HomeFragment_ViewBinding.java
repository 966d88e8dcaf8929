/*
 * Connects HomeFragment's fields to views in its layout and sends taps on five of those views to
 * target.onViewClicked. The constructor looks up each view by id in source. The description
 * strings name the field or method in the error ButterKnife raises when a required view is
 * missing. The five clickable views are also kept in private fields, so unbind can detach their
 * listeners before it drops every reference. unbind is meant to run once: it clears target at the
 * end, so a second call throws.
 */
package com.wang.GOTunai.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.warkiz.widget.IndicatorSeekBar;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null here is how unbind detects
     * that it has already run.
     */
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners; only button_commit is also
     * exposed as a field on the target.
     */
    private View buttonCommitView;
    private View tvRangeView;
    private View ivHjEditView;
    private View ivTagView;
    private View ivMoreView;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", DMSwipeRefreshLayout.class);
        target.tvMaxBrowAmount = Utils.findRequiredViewAsType(source, R.id.tv_data_max, "field 'tvMaxBrowAmount'", DTextView.class);
        // button_commit is looked up once as a plain View and then cast, because the same instance
        // serves both as the btnCommit field and as a click source.
        View view = Utils.findRequiredView(source, R.id.button_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.button_commit, "field 'btnCommit'", Button.class);
        buttonCommitView = view;
        // ButterKnife's debouncing listener collapses near-simultaneous taps, so a quick double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMaxDesc = Utils.findRequiredViewAsType(source, R.id.tv_max_desc, "field 'tvMaxDesc'", DTextView.class);
        target.mTvMoneyHj = Utils.findRequiredViewAsType(source, R.id.tv_money_hj, "field 'mTvMoneyHj'", TextView.class);
        target.mTvMoneyZs = Utils.findRequiredViewAsType(source, R.id.tv_money_zs, "field 'mTvMoneyZs'", TextView.class);
        target.mSbQuota = Utils.findRequiredViewAsType(source, R.id.sb_quota, "field 'mSbQuota'", IndicatorSeekBar.class);
        target.mTvQuotaStart = Utils.findRequiredViewAsType(source, R.id.tv_quota_start, "field 'mTvQuotaStart'", TextView.class);
        target.mTvQuotaEnd = Utils.findRequiredViewAsType(source, R.id.tv_quota_end, "field 'mTvQuotaEnd'", TextView.class);
        target.mTvTenorEnd = Utils.findRequiredViewAsType(source, R.id.tv_tenor_end, "field 'mTvTenorEnd'", TextView.class);
        // From here on, tv_range, iv_hj_edit, iv_tag and iv_more get no field on the target. They
        // are click sources only, and they share one handler, onViewClicked, which has to tell
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_range, "method 'onViewClicked'");
        tvRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hj_edit, "method 'onViewClicked'");
        ivHjEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tag, "method 'onViewClicked'");
        ivTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails fast on a repeated unbind instead of hitting a NullPointerException on the
        // already-cleared listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields releases its references to the view hierarchy once the
        // bindings are torn down.
        target.refreshHome = null;
        target.tvMaxBrowAmount = null;
        target.btnCommit = null;
        target.tvMaxDesc = null;
        target.mTvMoneyHj = null;
        target.mTvMoneyZs = null;
        target.mSbQuota = null;
        target.mTvQuotaStart = null;
        target.mTvQuotaEnd = null;
        target.mTvTenorEnd = null;

        // The listeners capture target, so each listener is removed before the reference to its
        // view is dropped. Otherwise a view that outlives the binding would keep the target
        // reachable.
        buttonCommitView.setOnClickListener(null);
        buttonCommitView = null;
        tvRangeView.setOnClickListener(null);
        tvRangeView = null;
        ivHjEditView.setOnClickListener(null);
        ivHjEditView = null;
        ivTagView.setOnClickListener(null);
        ivTagView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;

        // Cleared last, after every field and listener, so a later unbind call trips the guard
        // above.
        this.target = null;
    }
}
