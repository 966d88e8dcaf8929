/*
 * User summary filled through Gson's @Expose fields, with getters only. Points, grade and every
 * amount are kept as strings, so no arithmetic or formatting happens here and a missing value
 * reads as null. The head image is a path string, not a loaded image.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

/**
 * The Mine tab's user summary: names, points, grade, amounts and the head image path.
 */
public class MineUserInfo {
    /**
     * A primitive boolean, so it reads false when the response omits it.
     */
    @Expose
    private boolean hasTranPassword;
    @Expose
    private String scoreGrade;
    @Expose
    private String realName;
    @Expose
    private String loginName;
    @Expose
    private String scoreTotal;
    @Expose
    private String borrowLines;
    @Expose
    private String firstApplicationAmount;
    @Expose
    private String borrowtotal;
    @Expose
    private String waitRepayAmount;
    @Expose
    private String repaymentAmount;
    @Expose
    private String imageUrl;

    public boolean isHasTranPassword() {
        return hasTranPassword;
    }

    public String getScoreGrade() {
        return scoreGrade;
    }

    public String getRealName() {
        return realName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getScoreTotal() {
        return scoreTotal;
    }

    public String getBorrowLines() {
        return borrowLines;
    }

    public String getFirstApplicationAmount() {
        return firstApplicationAmount;
    }

    public String getBorrowtotal() {
        return borrowtotal;
    }

    public String getWaitRepayAmount() {
        return waitRepayAmount;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
