// Stand-in for com.facebook.accountkit.ui.TextPosition (Account Kit).
package com.facebook.accountkit.ui;

public enum TextPosition {
    ABOVE_BODY, BELOW_BODY
}
