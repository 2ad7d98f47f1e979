/*
 * Holds one amount string, yAmount, exposed through a getter only.
 */
package com.mz.ozy.bean;

public class FreightBean {

    private String yAmount;

    public String getyAmount() {
        return yAmount;
    }
}
