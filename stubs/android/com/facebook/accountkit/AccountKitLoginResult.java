// Stand-in for com.facebook.accountkit.AccountKitLoginResult (Account Kit): the outcome the login screen
// returns under RESULT_KEY, with the verified phone number.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitLoginResult implements Parcelable {

    public static final String RESULT_KEY = "account_kit_log_in_result";

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            return new AccountKitLoginResult(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };

    private final String phoneNumber;
    private final String errorMessage;
    private final boolean cancelled;

    public AccountKitLoginResult(String phoneNumber, String errorMessage, boolean cancelled) {
        this.phoneNumber = phoneNumber;
        this.errorMessage = errorMessage;
        this.cancelled = cancelled;
    }

    /**
     * getPhoneNumber exists only in this stub; Account Kit's AccountKitLoginResult is an interface
     * without it, giving getAccessToken and getAuthorizationCode, and the number is read from the
     * current Account.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public AccountKitError getError() {
        return errorMessage == null ? null : new AccountKitError(errorMessage);
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(errorMessage);
        dest.writeInt(cancelled ? 1 : 0);
    }
}
