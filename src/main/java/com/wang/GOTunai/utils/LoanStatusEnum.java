/*
 * Maps the status code strings sent by the server to string resources. getStatusTextRes scans all
 * constants in declaration order and returns the resource of the first code equal to the input.
 */
package com.wang.GOTunai.utils;

import com.wang.GOTunai.R;

/**
 * Loan statuses as the server sends them, with the text each shows.
 */
public enum LoanStatusEnum {
    /**
     * The codes are strings and not consecutive, so a code missing from this list, such as 10, has
     * no text.
     */
    WAIT_REVIEW("4", R.string.loan_status_wait_review),
    REVIEWING("5", R.string.loan_status_reviewing),
    REPAYING("6", R.string.loan_status_repaying),
    OVERDUE("7", R.string.loan_status_overdue),
    PAID("8", R.string.loan_status_paid),
    PAID_OVERDUE("9", R.string.loan_status_paid_overdue),
    REJECTED("11", R.string.loan_status_rejected),
    CANCELLED("13", R.string.loan_status_cancelled);

    private final String code;
    private final int textRes;

    LoanStatusEnum(String code, int textRes) {
        this.code = code;
        this.textRes = textRes;
    }

    /** The text of the status, or 0 when the status has none. */
    public static int getStatusTextRes(String status) {
        for (LoanStatusEnum e : values()) {
            // equals is called on the constant's code, so a null status matches nothing.
            if (e.code.equals(status)) {
                return e.textRes;
            }
        }
        // 0 is never a valid resource id, so callers must check for it before loading text.
        return 0;
    }
}
