// Stand-in for com.facebook.accountkit.PhoneNumber (Account Kit): a verified phone number.
package com.facebook.accountkit;

public class PhoneNumber {

    private final String phoneNumber;

    public PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
