/*
 * Butter Knife binding that finds the three views of HotRecommendedActivity in the source view and
 * assigns them to the activity's fields, then sets those fields back to null in unbind.
 */
package com.wang.GOTunai.mine.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.wang.GOTunai.R;

public class HotRecommendedActivity_ViewBinding<T extends HotRecommendedActivity>
    implements Unbinder {
  protected T target;

  @UiThread public HotRecommendedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mRvRecommended =
        Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRvRecommended'",
            RecyclerView.class);
    target.mRefreshData =
        Utils.findRequiredViewAsType(source, R.id.refresh_data, "field 'mRefreshData'",
            DMSwipeRefreshLayout.class);
    target.mHotNotMore =
        Utils.findRequiredViewAsType(source, R.id.hot_not_more, "field 'mHotNotMore'",
            TextView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRecommended = null;
    target.mRefreshData = null;
    target.mHotNotMore = null;

    // Once target is dropped, any later unbind fails at the check above.
    this.target = null;
  }
}
