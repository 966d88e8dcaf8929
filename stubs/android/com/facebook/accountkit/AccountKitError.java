// Stand-in for com.facebook.accountkit.AccountKitError (Account Kit): an error with a message for the user.
package com.facebook.accountkit;

public class AccountKitError {

    private final String userFacingMessage;

    public AccountKitError(String userFacingMessage) {
        this.userFacingMessage = userFacingMessage;
    }

    public String getUserFacingMessage() {
        return userFacingMessage;
    }
}
