/*
 * Looks up MainActivity's tab container, four tab buttons and radio group in the given source view
 * and stores them in the activity's fields; unbind nulls them again. No click listeners are
 * attached here, since MainActivity sets its radio group listener itself in initListener. Every
 * lookup is required, so a layout missing one of these ids fails in the constructor.
 */
package com.wang.GOTunai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

// 类MainActivity_ViewBinding：此类存在意义貌似就是绑定资源，相当于android中findViewById的功能。
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.flTabContent = Utils.findRequiredViewAsType(source, R.id.fl_tab_content, "field 'flTabContent'", FrameLayout.class);
        target.tabIndex0 = Utils.findRequiredViewAsType(source, R.id.tab_index0, "field 'tabIndex0'", RadioButton.class);
        target.tabIndex1 = Utils.findRequiredViewAsType(source, R.id.tab_index1, "field 'tabIndex1'", RadioButton.class);
        target.tabIndex2 = Utils.findRequiredViewAsType(source, R.id.tab_index2, "field 'tabIndex2'", RadioButton.class);
        target.tabIndex3 = Utils.findRequiredViewAsType(source, R.id.tab_index3, "field 'tabIndex3'", RadioButton.class);
        target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.flTabContent = null;
        target.tabIndex0 = null;
        target.tabIndex1 = null;
        target.tabIndex2 = null;
        target.tabIndex3 = null;
        target.mainRadioGroup = null;

        this.target = null;
    }
}
