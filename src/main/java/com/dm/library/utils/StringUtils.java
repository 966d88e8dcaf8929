/*
 * Null-tolerant string helpers: blank checks, a fallback for blank text, lenient int parsing and
 * splitting characters into groups.
 */
package com.dm.library.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty.
        return s == null || s.trim().length() == 0;
    }

    public static String defaultIfEmpty(String s, String defaultValue) {
        return isEmpty(s) ? defaultValue : s;
    }

    public static int toInt(String s, int defaultValue) {
        try {
            // Catching Exception covers a null s as well as non-numeric or out-of-range text;
            // surrounding spaces are trimmed, so " 42 " gives 42.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Splits the characters into groups of {@code group}, joined by {@code separator}.
     */
    public static String groupDigits(String s, int group, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // A separator goes before every group after the first: with 3 and a dash, 1234567
            // becomes 123-456-7; a null s throws.
            if (i > 0 && i % group == 0) {
                sb.append(separator);
            }
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }
}
