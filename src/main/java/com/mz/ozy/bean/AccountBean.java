/*
 * Holds one account's profile values as plain mutable properties, five Strings and three ints,
 * each with a getter and setter that read or write the field directly with no checks or
 * conversion. Strings stay null and ints stay 0 until set, so a reader cannot tell an unset int
 * from a real zero.
 */
package com.mz.ozy.bean;

public class AccountBean {

    private String cardid;
    private String nickname;
    private String useravatar;

    private String username;
    private String uname;
    /**
     * The three int fields accept any value, including negatives; no range is checked here.
     */
    private int zfbnum;
    private int shiming;
    private int wxnum;

    public int getWxnum() {
        return wxnum;
    }

    public void setWxnum(int wxnum) {
        this.wxnum = wxnum;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getShiming() {
        return shiming;
    }

    public void setShiming(int shiming) {
        this.shiming = shiming;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public int getZfbnum() {
        return zfbnum;
    }

    public void setZfbnum(int zfbnum) {
        this.zfbnum = zfbnum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
