/*
 * Assigns HelpCenterActivity's six bound views from source, each looked up as a required view of
 * the given type, and clears all six in unbind. No click listeners are attached here, so unbind
 * only nulls the fields and the target. A second unbind throws IllegalStateException.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {

    protected T target;

    @UiThread
    public HelpCenterActivity_ViewBinding(T target, View source) {

        this.target = target;

        // Each lookup throws with the quoted field description when source lacks the id or the
        // view has another type.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'llToolBar'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.titleBar = null;
        target.llToolBar = null;
        target.listview = null;

        this.target = null;
    }
}
