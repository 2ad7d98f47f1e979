/*
 * Holds a reason string with a mutable select flag; the constructor needs both, and setSelect lets
 * a caller toggle the flag on an existing instance.
 */
package com.mz.ozy.bean;

public class ReportBean {
    private String reason;
    private boolean select;

    public ReportBean(String reason, boolean select) {
        this.reason = reason;
        this.select = select;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
