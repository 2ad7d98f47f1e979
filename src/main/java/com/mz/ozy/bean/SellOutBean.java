/*
 * Read-only holder for sell-out figures: serviceBase, banlance, price, fixedFee, feeRate and
 * lowNum. All are strings with getters only. The sample mixes decimal text ("300.00") with
 * whole-number text ("4", "500"), so callers must parse each value and handle null when a key is
 * absent.
 */
package com.mz.ozy.bean;

public class SellOutBean {

    /**
     * serviceBase : 300.00
     * banlance : 100.00
     * price : 200.00
     * fixedFee : 3.00
     * feeRate : 4
     * lowNum : 500
     */

    private String serviceBase;
    private String banlance;
    private String price;
    private String fixedFee;
    private String feeRate;
    private String lowNum;

    public String getServiceBase() {
        return serviceBase;
    }

    public String getBanlance() {
        return banlance;
    }

    public String getPrice() {
        return price;
    }

    public String getFixedFee() {
        return fixedFee;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getLowNum() {
        return lowNum;
    }

}
