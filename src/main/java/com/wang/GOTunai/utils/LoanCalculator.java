/*
 * Static loan arithmetic: flat-fee repayment and rounding of an amount due.
 */
package com.wang.GOTunai.utils;

import android.content.Context;

/**
 * Repayment of a loan with a flat fee rate per period.
 */
public class LoanCalculator {

    /** Principal plus principal x rate for each period. */
    public static double calculateRepayment(double principal, double rate, int periods) {
        // For example, 1,000,000 at 0.01 for 30 periods gives 1,000,000 + 300,000 = 1,300,000;
        // zero periods returns the principal.
        return principal + principal * rate * periods;
    }

    /** The amount due for the term, in whole rupiah (rounded up). */
    public static double getRepaymentAmount(Context context, double amount, int borrowingTime) {
        // For example, 1,300,000.4 becomes 1,300,001.0, and a whole amount is returned unchanged.
        return Math.ceil(amount);
    }
}
