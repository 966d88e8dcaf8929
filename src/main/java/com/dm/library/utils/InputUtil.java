/*
 * Accepts only a non-null string of exactly six ASCII digits, because matches() has to cover the
 * whole input.
 */
package com.dm.library.utils;

/**
 * A transaction password is exactly six digits.
 */
public class InputUtil {

    public static boolean isValid(String tradePassword) {
        return tradePassword != null && tradePassword.matches("\\d{6}");
    }
}
