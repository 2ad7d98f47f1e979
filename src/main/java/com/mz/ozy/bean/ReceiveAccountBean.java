/*
 * Read-only holder for a user's payout details: a bank account and card number, an Alipay account,
 * a username and an Alipay collection code. All five are strings with getters only, so they stay
 * null until something outside this class's methods fills them.
 */
package com.mz.ozy.bean;

public class ReceiveAccountBean {

    /**
     * bankAccount :
     * bankCardNumber :
     * alipayAccount :
     * username :
     * alipayCollectionCode :
     */

    private String bankAccount;
    private String bankCardNumber;
    private String alipayAccount;
    private String username;
    private String alipayCollectionCode;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getUsername() {
        return username;
    }

    public String getAlipayCollectionCode() {
        return alipayCollectionCode;
    }

}
