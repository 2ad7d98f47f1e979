/*
 * Holds a flat profile with one int grade and seven String fields (useravatar, invitecode,
 * wechatid, qqno, company, position, address). Each has a getter and setter that store and return
 * the value unchanged. The Strings stay null and grade stays 0 until set, and no field is checked
 * for format or length.
 */
package com.mz.ozy.bean;

public class MyBusBean extends NetBean {
    /**
     * An int with no range check. A never-set grade and a grade of 0 read the same.
     */
    private int grade;
    private String useravatar;
    private String invitecode;
    private String wechatid;
    private String qqno;
    private String company;
    private String position;
    /**
     * A single String, not split into parts. This differs from the order bean, which keeps
     * province, region, city and detail separately.
     */
    private String address;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public String getWechatid() {
        return wechatid;
    }

    public void setWechatid(String wechatid) {
        this.wechatid = wechatid;
    }

    public String getQqno() {
        return qqno;
    }

    public void setQqno(String qqno) {
        this.qqno = qqno;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
