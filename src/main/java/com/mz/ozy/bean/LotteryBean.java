/*
 * Adds one amount, kept as text and read-only, to NetBean.
 */
package com.mz.ozy.bean;

public class LotteryBean extends NetBean {
    private String amt;

    public String getAmt() {
        return amt;
    }
}
