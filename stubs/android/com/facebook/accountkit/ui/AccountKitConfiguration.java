// Stand-in for com.facebook.accountkit.ui.AccountKitConfiguration (Account Kit): what the login screen shows.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountKitConfiguration implements Parcelable {

    public static class AccountKitConfigurationBuilder {
        private final LoginType loginType;
        private final AccountKitActivity.ResponseType responseType;
        private AdvancedUIManager advancedUIManager;

        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        public AccountKitConfigurationBuilder setAdvancedUIManager(AdvancedUIManager advancedUIManager) {
            this.advancedUIManager = advancedUIManager;
            return this;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(loginType, responseType, advancedUIManager);
        }
    }

    public static final Creator<AccountKitConfiguration> CREATOR = new Creator<AccountKitConfiguration>() {
        @Override
        public AccountKitConfiguration createFromParcel(Parcel in) {
            return new AccountKitConfiguration(LoginType.valueOf(in.readString()),
                    AccountKitActivity.ResponseType.valueOf(in.readString()),
                    in.readParcelable(AccountKitConfiguration.class.getClassLoader()));
        }

        @Override
        public AccountKitConfiguration[] newArray(int size) {
            return new AccountKitConfiguration[size];
        }
    };

    final LoginType loginType;
    final AccountKitActivity.ResponseType responseType;
    final AdvancedUIManager advancedUIManager;

    AccountKitConfiguration(LoginType loginType, AccountKitActivity.ResponseType responseType,
                            AdvancedUIManager advancedUIManager) {
        this.loginType = loginType;
        this.responseType = responseType;
        this.advancedUIManager = advancedUIManager;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginType.name());
        dest.writeString(responseType.name());
        dest.writeParcelable(advancedUIManager, flags);
    }
}
