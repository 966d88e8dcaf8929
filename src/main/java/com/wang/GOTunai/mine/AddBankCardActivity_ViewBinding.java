/*
 * Connects AddBankCardActivity's annotated fields and clicks to the inflated layout. The
 * constructor looks up each required view by id in source and stores it on the target. It also
 * attaches listener objects, built from this binding and the target, to the bank-name row, the
 * submit button and btn_commit. Those three views are kept so unbind can detach their listeners;
 * unbind then nulls every target field and the target itself.
 */
package com.wang.GOTunai.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.library.widgets.TwoLineEditLinearLayout;
import com.dm.library.widgets.TwoLineLinearLayout;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View tllBankNameView;

    private View btnImmediateOpenView;

    private View scanButtonView;

    @UiThread
    public AddBankCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tllBankAccount = Utils.findRequiredViewAsType(source, R.id.tll_bank_account, "field 'tllBankAccount'", TwoLineEditLinearLayout.class);
        // One lookup serves both the field and the click listener; castView then checks the view's
        // type.
        view = Utils.findRequiredView(source, R.id.tll_bank_name, "field 'tllBankName' and method 'onViewClicked'");
        target.tllBankName = Utils.castView(view, R.id.tll_bank_name, "field 'tllBankName'", TwoLineLinearLayout.class);
        tllBankNameView = view;
        view.setOnClickListener(new AddBankCardBankNameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_immediate_open, "field 'btnImmediateOpen' and method 'onViewClicked'");
        target.btnImmediateOpen = Utils.castView(view, R.id.btn_immediate_open, "field 'btnImmediateOpen'", DTextView.class);
        btnImmediateOpenView = view;
        view.setOnClickListener(new AddBankCardConfirmClickListener(this, target));
        target.tllUserName = Utils.findRequiredViewAsType(source, R.id.tll_user_name, "field 'tllUserName'", TwoLineLinearLayout.class);
        target.tllIdCard = Utils.findRequiredViewAsType(source, R.id.tll_id_card, "field 'tllIdCard'", TwoLineLinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llConfitIdCard = Utils.findRequiredViewAsType(source, R.id.ll_confit_id_card, "field 'llConfitIdCard'", LinearLayout.class);
        // Looked up with no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        scanButtonView = view;
        view.setOnClickListener(new AddBankCardIdentityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tllBankAccount = null;
        target.tllBankName = null;
        target.btnImmediateOpen = null;
        target.tllUserName = null;
        target.tllIdCard = null;
        target.llContent = null;
        target.llConfitIdCard = null;

        // Listeners are removed so these views stop referring to this binding and the target.
        tllBankNameView.setOnClickListener(null);
        tllBankNameView = null;
        btnImmediateOpenView.setOnClickListener(null);
        btnImmediateOpenView = null;
        scanButtonView.setOnClickListener(null);
        scanButtonView = null;

        // Cleared last; its null value is what the check above treats as already unbound.
        this.target = null;
    }
}
