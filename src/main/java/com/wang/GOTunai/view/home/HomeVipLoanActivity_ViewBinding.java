/*
 * Connects tv_15, tv_30 and tv_money to HomeVipLoanActivity's fields, and routes taps on tv_15,
 * tv_30 and button_commit to onViewClicked. tv_15 and tv_30 are both fields and click sources,
 * tv_money is a field only, and button_commit is a click source only. unbind nulls the fields,
 * detaches the three listeners and clears target last, so it can run only once.
 */
package com.wang.GOTunai.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class HomeVipLoanActivity_ViewBinding<T extends HomeVipLoanActivity> implements Unbinder {
    protected T target;

    /**
     * These are kept only so unbind can detach their listeners.
     */
    private View tv15View;
    private View tv30View;
    private View buttonCommitView;

    @UiThread
    public HomeVipLoanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Looked up once as a plain View and then cast, because the same instance is both the
        // mTv15 field and a click source; tv_30 is handled the same way.
        View view = Utils.findRequiredView(source, R.id.tv_15, "field 'mTv15' and method 'onViewClicked'");
        target.mTv15 = Utils.castView(view, R.id.tv_15, "field 'mTv15'", DTextView.class);
        tv15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_30, "field 'mTv30' and method 'onViewClicked'");
        target.mTv30 = Utils.castView(view, R.id.tv_30, "field 'mTv30'", DTextView.class);
        tv30View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_money only displays the amount and gets no click handler.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.button_commit, "method 'onViewClicked'");
        buttonCommitView = view;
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
        // A null target means unbind already ran; this throws rather than hitting a
        // NullPointerException on the cleared views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTv15 = null;
        target.mTv30 = null;
        target.mTvMoney = null;

        // The listeners capture target, so they are removed before the view references are
        // dropped, and the views cannot keep the activity reachable.
        tv15View.setOnClickListener(null);
        tv15View = null;
        tv30View.setOnClickListener(null);
        tv30View = null;
        buttonCommitView.setOnClickListener(null);
        buttonCommitView = null;

        // Cleared last so any later unbind call hits the guard above.
        this.target = null;
    }
}
