/*
 * Both checks match the whole string and reject null; the digit class accepts ASCII 0 to 9 only,
 * and the non-whitespace class also rejects tabs and line breaks.
 */
package com.dm.library.utils;

/**
 * Account: a phone number of 9 to 13 digits. Password: 6 to 16 characters without spaces.
 */
public class InputValidator {

    public static boolean isValidAccount(String account) {
        return account != null && account.matches("\\d{9,13}");
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.matches("\\S{6,16}");
    }
}
