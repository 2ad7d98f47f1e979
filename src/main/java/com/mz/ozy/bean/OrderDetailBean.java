/*
 * Holds an order detail response built from nested records: the order itself, an account record
 * with bank and collection fields, a user record holding a phone, and an appeal record, plus a
 * top-level username and phone. Every field has a getter and no setter, so the shown code never
 * writes them, and any record absent from a response stays null. The nested classes share no state
 * and only carry values.
 */
package com.mz.ozy.bean;

public class OrderDetailBean {


    private OrderMapBean orderMap;
    /**
     * Read through getaMap, with a lowercase a after get.
     */
    private AMapBean aMap;
    private UserMapBean user;
    private String username;
    private String phone;
    private AppleMapBean appleMap;

    public AppleMapBean getAppleMap() {
        return appleMap;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public OrderMapBean getOrderMap() {
        return orderMap;
    }

    public AMapBean getaMap() {
        return aMap;
    }

    public UserMapBean getUser() {
        return user;
    }

    /**
     * Appeal record. appealAttachment may be null, as in the sample, so check it before use.
     * appealType is an int code whose meanings are not defined here.
     */
    public static class AppleMapBean {
        /**
         * appealType : 1
         * appealReason : 沟通未果未处理
         * appealAttachment : null
         * createTime : 2017-11-20 14:58:18
         */

        private int appealType;
        private String appealReason;
        private String appealAttachment;
        private String createTime;

        public String getAppealAttachment() {
            return appealAttachment;
        }

        public String getAppealReason() {
            return appealReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAppealType() {
            return appealType;
        }
    }



    /**
     * buyprice, amount and num are strings, while uid, state, tranType and ordertype are ints.
     * dateOfExpiry, inttime and paymentVoucher are unparsed text.
     */
    public static class OrderMapBean {

        private int tranType;
        private String buyprice;
        private String paymentVoucher;
        /**
         * tesq : 种类：M  暗码：5588  重量：9
         */

        private String tesq;
        private String inttime;

        public String getDateOfExpiry() {
            return dateOfExpiry;
        }

        private String dateOfExpiry;

        public int getUid() {
            return uid;
        }

        private int uid;
        public int getState() {
            return state;
        }

        private int state;
        public int getTranType() {
            return tranType;
        }

        public int getOrdertype() {
            return ordertype;
        }

        private int ordertype;


        public String getAmount() {
            return amount;
        }

        private String amount;

        public String getBuyprice() {
            return buyprice;
        }

        public String getNum() {
            return num;
        }

        private String num;


        public String getPaymentVoucher() {
            return paymentVoucher;
        }

        public String getInttime() {
            return inttime;
        }

        public String getTesq() {
            return tesq;
        }
    }

    /**
     * An account record holding an id, a uid, bank and collection fields, and a username. It holds
     * no reference to OrderMapBean, so matching uid values across the two is up to the caller.
     */
    public static class AMapBean {

        private int uid;
        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAlipayCollectionCode() {
            return alipayCollectionCode;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getUsername() {
            return username;
        }

        private int id;
        private String bankAccount;
        private String bankCardNumber;
        private String createTime;
        private String alipayCollectionCode;

        private String alipayAccount;
        private String username;

    }

    /**
     * Wraps only userphone. The top-level phone field is separate and is not derived from it.
     */
    public static class UserMapBean {

        private String userphone;

        public String getUserphone() {
            return userphone;
        }
    }
}
