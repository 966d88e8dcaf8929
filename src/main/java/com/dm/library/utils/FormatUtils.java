/*
 * Turns loosely typed values into display text and falls back to the value's own toString() when
 * it does not parse as a number.
 */
package com.dm.library.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Display formats for amounts (Indonesian grouping, 1.500.000) and times (epoch millis).
 */
public class FormatUtils {

    public static String formatMoney(Object amount) {
        // Null, empty or whitespace-only input shows as 0.
        if (amount == null || StringUtils.isEmpty(amount.toString())) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(amount.toString().trim());
            // At most two decimals, with trailing zeros dropped: 1500000.50 becomes 1.500.000,5
            // with the Indonesian separators.
            return new DecimalFormat("#,##0.##", new DecimalFormatSymbols(new Locale("in", "ID"))).format(value);
        } catch (NumberFormatException e) {
            return amount.toString();
        }
    }

    public static String formatDate(Object time) {
        if (time == null) {
            return "";
        }
        try {
            // Text that is not a long, such as a date that is already formatted, is returned as
            // given by the catch below.
            return DateUtils.formatDate(Long.parseLong(time.toString().trim()));
        } catch (NumberFormatException e) {
            return time.toString();
        }
    }
}
