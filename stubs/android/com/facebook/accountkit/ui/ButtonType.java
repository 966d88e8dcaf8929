// Stand-in for com.facebook.accountkit.ui.ButtonType (Account Kit): the login button's label.
package com.facebook.accountkit.ui;

public enum ButtonType {
    CONFIRM("Konfirmasi"), NEXT("Berikutnya");

    final String label;

    ButtonType(String label) {
        this.label = label;
    }
}
