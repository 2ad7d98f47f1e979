/*
 * Base class holding four String status fields that the response beans in this package inherit by
 * extending it; each field has a plain getter and setter and is null until set.
 */
package com.mz.ozy.bean;

public class NetBean {
    private String respCode;
    private String respMsg;
    private String transCode;
    private String sessionId;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
