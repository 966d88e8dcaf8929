// Stand-in for com.facebook.accountkit.ui.AdvancedUIManager (Account Kit): the app's parts of the login screen.
package com.facebook.accountkit.ui;

import android.app.Fragment;
import android.os.Parcelable;

import com.facebook.accountkit.AccountKitError;

public interface AdvancedUIManager extends Parcelable {

    interface AdvancedUIManagerListener {
        void onBack();

        void onCancel();
    }

    Fragment getActionBarFragment(LoginFlowState state);

    Fragment getBodyFragment(LoginFlowState state);

    ButtonType getButtonType(LoginFlowState state);

    Fragment getFooterFragment(LoginFlowState state);

    Fragment getHeaderFragment(LoginFlowState state);

    TextPosition getTextPosition(LoginFlowState state);

    void onError(AccountKitError error);

    void setAdvancedUIManagerListener(AdvancedUIManagerListener listener);
}
