/*
 * Holds withdrawal settings and account details for one user: the available methods (alipay,
 * wechat, bank) and their counts, the minimum amount, fee, date text, balance and payee details,
 * along with respMsg, respCode and sessionId. Every field except txsm has both a getter and a
 * setter, so callers can fill or adjust the object directly. Amounts are all kept as Strings, so
 * any arithmetic needs the caller to parse them first.
 */
package com.mz.ozy.bean;

public class TbInfoBean {
    /**
     * Read-only: unlike every other field in this class, txsm has no setter.
     */
    private String txsm;
    private String alipay;
    private int banknum;
    private String wechat;
    /**
     * Minimum withdrawal amount as text; it is neither parsed nor checked here, so an empty or
     * non-numeric value passes through unchanged.
     */
    private String withdrawal_min;
    private String withdrawal_date;
    private int wechatnum;
    private int alipaynum;
    private String respMsg;
    private String respCode;
    private String user_balance;
    private String sessionId;
    private String bank_account;
    private String bank_name;
    private String payee;
    /**
     * The field name is non-ASCII, and its getter and setter carry the same characters, so
     * renaming it means updating all three together; any code that maps data onto fields by name
     * depends on this exact spelling.
     */
    private String 返回参数说明;
    private String withdrawal_fee;

    public String getTxsm() {
        return txsm;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public int getBanknum() {
        return banknum;
    }

    public void setBanknum(int banknum) {
        this.banknum = banknum;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWithdrawal_min() {
        return withdrawal_min;
    }

    public void setWithdrawal_min(String withdrawal_min) {
        this.withdrawal_min = withdrawal_min;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getWithdrawal_date() {
        return withdrawal_date;
    }

    public void setWithdrawal_date(String withdrawal_date) {
        this.withdrawal_date = withdrawal_date;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String get返回参数说明() {
        return 返回参数说明;
    }

    public void set返回参数说明(String value) {
        this.返回参数说明 = value;
    }

    public int getWechatnum() {
        return wechatnum;
    }

    public void setWechatnum(int wechatnum) {
        this.wechatnum = wechatnum;
    }

    public int getAlipaynum() {
        return alipaynum;
    }

    public void setAlipaynum(int alipaynum) {
        this.alipaynum = alipaynum;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getWithdrawal_fee() {
        return withdrawal_fee;
    }

    public void setWithdrawal_fee(String withdrawal_fee) {
        this.withdrawal_fee = withdrawal_fee;
    }
}
