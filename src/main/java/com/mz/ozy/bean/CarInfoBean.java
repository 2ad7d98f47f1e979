/*
 * Holds cart totals, price, market price and item count, as mutable values.
 */
package com.mz.ozy.bean;

/**
 * 购物车商品信息
 */
public class CarInfoBean {
    /**总价**/
    private double totalPrice = 0;
    /**市场总价**/
    private double totalMarketPrice =0;
    /**件数*/
    private int num = 0;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * supply all three values, which overwrite the 0 field initializers.
     */
    public CarInfoBean(double totalPrice, double totalMarketPrice, int num) {
        this.totalPrice = totalPrice;
        this.totalMarketPrice = totalMarketPrice;
        this.num = num;
    }

    /**
     * Prices are doubles, so sums carry binary rounding, for example 0.1 plus 0.2 gives
     * 0.30000000000000004; round before display.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalMarketPrice() {
        return totalMarketPrice;
    }

    public void setTotalMarketPrice(double totalMarketPrice) {
        this.totalMarketPrice = totalMarketPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
