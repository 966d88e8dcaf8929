/*
 * Assigns HelpCenterItemActivity's single ListView from source as a required view and clears it in
 * unbind. A second unbind throws because target is already null.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.GOTunai.R;

public class HelpCenterItemActivity_ViewBinding<T extends HelpCenterItemActivity> implements Unbinder {

    protected T target;

    @UiThread
    public HelpCenterItemActivity_ViewBinding(T target, View source) {

        this.target = target;

        // Throws with the 'listview' description when source lacks that id or holds a view of
        // another type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.listview = null;

        this.target = null;
    }
}
