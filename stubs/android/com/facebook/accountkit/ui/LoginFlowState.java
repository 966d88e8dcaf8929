// Stand-in for com.facebook.accountkit.ui.LoginFlowState (Account Kit): the step of the login screen.
package com.facebook.accountkit.ui;

public enum LoginFlowState {
    PHONE_NUMBER_INPUT
}
