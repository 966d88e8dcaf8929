// Stand-in for com.facebook.accountkit.ui.LoginType (Account Kit).
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
