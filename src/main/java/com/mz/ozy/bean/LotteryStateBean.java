/*
 * Adds one read-only int flag to NetBean.
 */
package com.mz.ozy.bean;

public class LotteryStateBean extends NetBean {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
