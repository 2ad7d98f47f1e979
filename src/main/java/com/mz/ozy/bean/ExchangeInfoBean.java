/*
 * Read-only holder of a balance and two prices, all kept as text that callers must parse
 * themselves.
 */
package com.mz.ozy.bean;

public class ExchangeInfoBean extends NetBean{

    private String balance;
    private String ethPrice;
    private String edssPrice;

    public String getBalance() {
        return balance;
    }

    public String getEthPrice() {
        return ethPrice;
    }

    public String getEdssPrice() {
        return edssPrice;
    }
}
