/*
 * Holds one parsed order-tracking response: a response code and message, a session id, one order
 * summary (pledgeMap) and a list of tracking entries (Traces). OrderMapBean carries the receiver,
 * payment state, order state and carrier fields of that order, and LogisticsDetailsBean carries
 * one tracking step with its times, remark and station text. The class does no parsing or checking
 * itself. If a reflection-based JSON library fills these objects, the field names, including the
 * capitalized Traces, AcceptTime, Remark and AcceptStation, must match the incoming keys exactly,
 * so renaming a field changes which key fills it.
 */
package com.mz.ozy.bean;

import java.util.List;

public class OrderLogisticsInfoBean {

    private String respCode;
    private String respMsg;
    private String sessionId;
    private OrderMapBean pledgeMap;
    /**
     * Traces has a getter but no setter, so only something outside this class's methods can fill
     * it, such as reflection. It stays null when nothing sets it, so callers should check for null
     * before iterating.
     */
    private List<LogisticsDetailsBean> Traces;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public List<LogisticsDetailsBean> getTraces() {
        return Traces;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public OrderMapBean getPledgeMap() {
        return pledgeMap;
    }

    public void setPledgeMap(OrderMapBean pledgeMap) {
        this.pledgeMap = pledgeMap;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public static class OrderMapBean {
        /**
         * company : 物流/否则没有
         * number : 订单号
         * uname : 收货人/电话
         * paystate : 付款方式
         */

        private String number;
        private String receiver_detail_address;
        /**
         * paystate and state are ints, so an absent value reads as 0, and callers cannot tell it
         * apart from a real 0.
         */
        private int paystate;
        private int state;
        private String uname;
        private String company;
        private String phone;
        /**
         * The receiver province, city and region fields and tesq have getters only, so they stay
         * null unless filled from outside.
         */
        private String receiver_province;
        private String receiver_city;
        private String receiver_region;
        private String tesq;

        public String getReceiver_province() {
            return receiver_province;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public String getReceiver_region() {
            return receiver_region;
        }

        public String getTesq() {
            return tesq;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getReceiver_detail_address() {
            return receiver_detail_address;
        }

        public void setReceiver_detail_address(String receiver_detail_address) {
            this.receiver_detail_address = receiver_detail_address;
        }

        public int getPaystate() {
            return paystate;
        }

        public void setPaystate(int paystate) {
            this.paystate = paystate;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class LogisticsDetailsBean{
        /**
         * time : 时间
         * AcceptStation : 状态
         */
        private String time;
        /**
         * AcceptTime, Remark and AcceptStation start with a capital letter, and their setters
         * assign them without "this." because the lower-case parameter names differ from the field
         * names.
         */
        private String AcceptTime;
        private String Remark;
        private String AcceptStation;

        public void setTime(String time) {
            this.time = time;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public String getTime() {
            return time;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public String getRemark() {
            return Remark;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }
    }
}
