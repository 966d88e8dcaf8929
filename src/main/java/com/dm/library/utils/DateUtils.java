/*
 * Turns epoch millis or Date values into text, either with a formatter the caller passes or with
 * the fixed yyyy-MM-dd pattern in the default locale.
 */
package com.dm.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatDate(Date date) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    public static String formatDate(long millis) {
        return formatDate(new Date(millis));
    }
}
