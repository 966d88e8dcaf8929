/*
 * Binds FeedbackActivity's suggestion field, input counter and commit button from source, and
 * routes commit clicks through FeedbackSubmitClickListener. The btn_commit view serves both as the
 * button field and as commitClickView. unbind uses commitClickView to remove the listener before
 * clearing the fields, and throws if called a second time.
 */
package com.wang.GOTunai.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.ContainsEmojiEditText;
import com.dm.library.widgets.element.DTextView;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {

    protected T target;

    /**
     * Held only so unbind can detach the click listener from btn_commit.
     */
    private View commitClickView;

    @UiThread
    public FeedbackActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.etSuggestion = Utils.findRequiredViewAsType(source, com.wang.GOTunai.R.id.et_suggestion, "field 'etSuggestion'", ContainsEmojiEditText.class);
        target.tvInputNumber = Utils.findRequiredViewAsType(source, com.wang.GOTunai.R.id.tv_input_number, "field 'tvInputNumber'", DTextView.class);
        View view = Utils.findRequiredView(source, com.wang.GOTunai.R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, com.wang.GOTunai.R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.commitClickView = view;
        view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etSuggestion = null;
        target.tvInputNumber = null;
        target.btnCommit = null;

        // The listener is removed before the reference is dropped, so the button no longer holds a
        // listener that refers back to the activity.
        commitClickView.setOnClickListener(null);
        commitClickView = null;

        this.target = null;
    }
}
