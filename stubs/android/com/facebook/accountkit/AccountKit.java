// Stand-in for com.facebook.accountkit.AccountKit (Account Kit, plain): the session of the account whose
// phone ui.AccountKitActivity verified, kept in memory until logOut.
package com.facebook.accountkit;

public final class AccountKit {

    private static Account currentAccount;

    public static void setCurrentAccount(Account account) {
        currentAccount = account;
    }

    /**
     * Answers at once from memory, whereas Account Kit fetches the current account from its server
     * and calls back later.
     */
    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        if (currentAccount != null) {
            callback.onSuccess(currentAccount);
        } else {
            callback.onError(new AccountKitError("Nomor telepon belum diverifikasi"));
        }
    }

    public static void logOut() {
        currentAccount = null;
    }
}
