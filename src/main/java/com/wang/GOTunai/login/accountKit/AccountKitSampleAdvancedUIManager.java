/*
 * Customises Account Kit's screens through AdvancedUIManager. Every flow state gets a new
 * PlaceholderFragment as its action bar, and the button label depends on whether the state is
 * phone number input. The other slots and callbacks are left empty. The two button types are
 * written to and read from a Parcel, because the manager travels inside the configuration that is
 * put in the intent.
 */
package com.wang.GOTunai.login.accountKit;

import android.app.Fragment;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.ui.AdvancedUIManager;
import com.facebook.accountkit.ui.ButtonType;
import com.facebook.accountkit.ui.LoginFlowState;
import com.facebook.accountkit.ui.TextPosition;

/**
 * Account Kit screens with this app's action bar (PlaceholderFragment) and the button texts given:
 * entryButton on the phone number page, confirmButton on the others.
 */
public class AccountKitSampleAdvancedUIManager implements AdvancedUIManager {
    /**
     * Android rebuilds a Parcelable through its static CREATOR field, which here is an
     * AdvancedUIManagerCreator.
     */
    public static final Parcelable.Creator<AccountKitSampleAdvancedUIManager> CREATOR = new AdvancedUIManagerCreator();
    private final ButtonType confirmButton;
    private final ButtonType entryButton;

    AccountKitSampleAdvancedUIManager(ButtonType confirmButton, ButtonType entryButton) {
        this.confirmButton = confirmButton;
        this.entryButton = entryButton;
    }

    /**
     * Reads in the same order writeToParcel writes, confirm first and then entry; changing either
     * order swaps the two buttons.
     */
    AccountKitSampleAdvancedUIManager(Parcel in) {
        this.confirmButton = (ButtonType) in.readSerializable();
        this.entryButton = (ButtonType) in.readSerializable();
    }

    @Override
    public Fragment getActionBarFragment(LoginFlowState state) {
        // A new fragment is made on every call, so each state gets its own instance.
        return new PlaceholderFragment();
    }

    @Override
    public Fragment getBodyFragment(LoginFlowState state) {
        return null;
    }

    @Override
    public ButtonType getButtonType(LoginFlowState state) {
        // With the values set in AccountKitLoginActivity, PHONE_NUMBER_INPUT gives NEXT and every
        // other state gives CONFIRM.
        return state == LoginFlowState.PHONE_NUMBER_INPUT ? entryButton : confirmButton;
    }

    @Override
    public Fragment getFooterFragment(LoginFlowState state) {
        return null;
    }

    @Override
    public Fragment getHeaderFragment(LoginFlowState state) {
        return null;
    }

    @Override
    public TextPosition getTextPosition(LoginFlowState state) {
        return null;
    }

    @Override
    public void onError(AccountKitError error) {
    }

    @Override
    public void setAdvancedUIManagerListener(AdvancedUIManager.AdvancedUIManagerListener listener) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(confirmButton);
        dest.writeSerializable(entryButton);
    }
}
