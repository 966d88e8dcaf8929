/*
 * Rebuilds AccountKitSampleAdvancedUIManager objects from a Parcel through that class's Parcel
 * constructor. It also allocates typed arrays of a requested size for Android's parceling
 * framework.
 */
package com.wang.GOTunai.login.accountKit;

import android.os.Parcel;
import android.os.Parcelable;

final class AdvancedUIManagerCreator implements Parcelable.Creator<AccountKitSampleAdvancedUIManager> {
    @Override
    public AccountKitSampleAdvancedUIManager createFromParcel(final Parcel in) {
        return new AccountKitSampleAdvancedUIManager(in);
    }

    @Override
    public AccountKitSampleAdvancedUIManager[] newArray(final int size) {
        return new AccountKitSampleAdvancedUIManager[size];
    }
}
