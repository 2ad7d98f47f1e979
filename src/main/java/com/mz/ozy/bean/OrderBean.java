/*
 * Holds an order-creation response: the new orderId, two balance strings, a ktmap record, and the
 * response code, message and session id. Only the three response fields have setters. The others
 * can only be read through this class and stay null until they are filled from outside.
 */
package com.mz.ozy.bean;

public class OrderBean {

    /**
     * orderId : 13519
     * xfbalance : 122.00
     * ktbalance : 11.00
     */

    private String orderId;
    private String xfbalance;
    private String ktbalance;
    private KtMapBean ktmap;
    private String respCode;
    private String sessionId;
    private String respMsg;

    public KtMapBean getKtmap() {
        return ktmap;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getKtbalance() {
        return ktbalance;
    }

    public String getXfbalance() {
        return xfbalance;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * Amounts stay as decimal strings such as "9666.40" and "460.80", so any arithmetic on them
     * needs parsing first.
     */
    public static class KtMapBean {
        /**
         * balance : 9666.40
         * integral : 460.80
         */
        private String balance;
        private String integral;


        public String getBalance() {
            return balance;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
