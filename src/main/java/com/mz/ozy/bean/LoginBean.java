/*
 * Adds login fields on top of NetBean: uid, upToken, t and username as strings, several int flags
 * and counts, and a grade. Two int constants name the login types, code and password.
 */
package com.mz.ozy.bean;

public class LoginBean extends NetBean{
    /**
     * Compile-time constants are inlined into callers, so changing a value needs every user
     * recompiled; the two values must stay distinct for any code that tells the types apart.
     */
    public final static int LOGIN_TYPE_CODE = 1;
    public final static int LOGIN_TYPE_PASS = 2;
    private String uid;
    private String upToken;
    private String t;
    /**
     * The is* fields are ints, not booleans, so callers compare numbers.
     */
    private int isCoach;
    private int isCoachType;
    private int isVip;
    private int isFirstLogin;
    private int grade;
    private String username;
    private int pwdnum;
    private int paynum;
    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getPaynum() {
        return paynum;
    }

    public void setPaynum(int paynum) {
        this.paynum = paynum;
    }

    /**
     * upToken has a getter but no setter, unlike the other fields here.
     */
    public String getUpToken() {
        return upToken;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsCoach() {
        return isCoach;
    }

    public void setIsCoach(int isCoach) {
        this.isCoach = isCoach;
    }

    public int getIsCoachType() {
        return isCoachType;
    }

    public void setIsCoachType(int isCoachType) {
        this.isCoachType = isCoachType;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getPwdnum() {
        return pwdnum;
    }

    public void setPwdnum(int pwdnum) {
        this.pwdnum = pwdnum;
    }

    public String getUid() {
        return uid;
    }
}
