/*
 * Finds GuideActivity's pager and next button in the source view and attaches click listeners to
 * next and skip. unbind clears both fields and both listeners and may run only once.
 */
package com.wang.GOTunai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    protected T target;

    private View viewNext;
    private View viewSkip;

    @UiThread
    public GuideActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.viewpagerGuide = Utils.findRequiredViewAsType(source, R.id.viewpager_guide, "field 'viewpagerGuide'", ViewPager.class);
        // One lookup serves both the btnNext field and its click handler, and castView then checks
        // that the view is a DTextView. A missing id or a wrong type fails at construction.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", DTextView.class);
        viewNext = view;
        view.setOnClickListener(new GuideNextClickListener(this, target));
        // Skip has no field in the activity; the view is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
        viewSkip = view;
        view.setOnClickListener(new GuideSkipClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewpagerGuide = null;
        target.btnNext = null;

        viewNext.setOnClickListener(null);
        viewNext = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;

        this.target = null;
    }
}
