/*
 * Describes transfer limits and charges (a fee, a fixed fee, maximum and minimum amounts and an
 * open flag) plus a list of balances, all as plain mutable properties. Amounts and the open flag
 * are Strings, so any comparison against them must be done by the caller after parsing.
 */
package com.mz.ozy.bean;

import java.util.List;

public class TransferBean {
    private String fee;
    private String fixedfee;
    private String maxamt;
    private String minamt;
    /**
     * Kept as text rather than a boolean, and no value is checked here, so a caller compares it
     * against whatever strings the data uses.
     */
    private String open;
    private List<BalancemapBean> balancemap;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFixedfee() {
        return fixedfee;
    }

    public void setFixedfee(String fixedfee) {
        this.fixedfee = fixedfee;
    }

    public String getMaxamt() {
        return maxamt;
    }

    public void setMaxamt(String maxamt) {
        this.maxamt = maxamt;
    }

    public String getMinamt() {
        return minamt;
    }

    public void setMinamt(String minamt) {
        this.minamt = minamt;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public List<BalancemapBean> getBalancemap() {
        return balancemap;
    }

    public void setBalancemap(List<BalancemapBean> balancemap) {
        this.balancemap = balancemap;
    }

    public static class BalancemapBean {

        /**
         * balance : string
         */

        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
