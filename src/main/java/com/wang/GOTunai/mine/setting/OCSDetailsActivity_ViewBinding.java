/*
 * Binds the OCS details layout to the activity's fields and wires the praise and criticize rows to
 * click listeners, then undoes all of it in unbind. The constructor looks up every view by id in
 * the source view, and Utils fails if a required view is absent or has the wrong type. The two
 * clickable rows are also kept in private fields so that unbind can later detach their listeners.
 * unbind may run once: it sets target to null, so a second call throws.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class OCSDetailsActivity_ViewBinding<T extends OCSDetailsActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the listener that was set on the praise row.
     */
    private View praiseView;
    private View criticizeView;

    @UiThread
    public OCSDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'mTvDetailsTitle'", DTextView.class);
        target.mTvDetailsContext = Utils.findRequiredViewAsType(source, R.id.tv_details_context, "field 'mTvDetailsContext'", DTextView.class);
        target.mWvDetailsContext = Utils.findRequiredViewAsType(source, R.id.wv_details_context, "field 'mWvDetailsContext'", WebView.class);
        // Clickable rows are fetched as a plain View and then cast, because the same reference is
        // both stored in the field and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_ocs_praise, "field 'mLlOcsPraise' and method 'onViewClicked'");
        target.mLlOcsPraise = Utils.castView(view, R.id.ll_ocs_praise, "field 'mLlOcsPraise'", LinearLayout.class);
        praiseView = view;
        // The listener receives both this binding and the target activity.
        view.setOnClickListener(new OcsDetailsPraiseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_ocs_criticize, "field 'mLlOcsCriticize' and method 'onViewClicked'");
        target.mLlOcsCriticize = Utils.castView(view, R.id.ll_ocs_criticize, "field 'mLlOcsCriticize'", LinearLayout.class);
        criticizeView = view;
        view.setOnClickListener(new OcsDetailsCriticizeClickListener(this, target));
        target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
        target.mTvCriticize = Utils.findRequiredViewAsType(source, R.id.tv_criticize, "field 'mTvCriticize'", TextView.class);
        target.ivCriticize = Utils.findRequiredViewAsType(source, R.id.iv_criticize, "field 'ivCriticize'", ImageView.class);
        target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind. After the first unbind the fields below are already null
        // and the saved views are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvDetailsTitle = null;
        target.mTvDetailsContext = null;
        target.mWvDetailsContext = null;
        target.mLlOcsPraise = null;
        target.mLlOcsCriticize = null;
        target.mTvPraise = null;
        target.mTvCriticize = null;
        target.ivCriticize = null;
        target.ivPraise = null;

        // Detaching the listeners means the rows no longer point at listener objects that were
        // given this binding and the activity.
        praiseView.setOnClickListener(null);
        praiseView = null;
        criticizeView.setOnClickListener(null);
        criticizeView = null;

        this.target = null;
    }
}
