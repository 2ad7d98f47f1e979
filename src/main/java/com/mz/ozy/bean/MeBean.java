/*
 * Holds account-related values as a group: balances and an integral as text, several int counts
 * and grades, names, avatar, codes and links. It also holds a nested banner with an image path.
 * Most fields have a getter and setter; distributor, servies_dot and uname have only getters, so
 * nothing outside the class assigns them.
 */
package com.mz.ozy.bean;

public class MeBean {
    private String user_bv;
    /**
     * The bv, balance and integral values are strings, so arithmetic on them needs parsing first.
     */
    private String user_balance;
    private String user_integral;
    private int distributor;
    private int grade;
    private int servies_dot;
    private BannerMapBean bannerMap;
    private int paynum;
    private String invitecode;
    /**
     * dfh, dsh, dzf and dtk are separate int counts, each with its own getter and setter,
     * defaulting to zero.
     */
    private int  dfh;
    private int dsh;
    private int dzf;
    private int dtk;
    private String username;
    private String useravatar;
    private String nickname;
    private String upToken;

    public String getSdkUrl() {
        return sdkUrl;
    }

    public void setSdkUrl(String sdkUrl) {
        this.sdkUrl = sdkUrl;
    }

    /**
     * sdkUrl, content, userLink and uname are declared after the members that use them; Java
     * resolves fields at class level, so this order has no effect.
     */
    private String sdkUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    private String userLink;

    /**
     * Returns the stored reference, null unless assigned, so callers check it before reading
     * imgPath.
     */
    public BannerMapBean getBannerMap() {
        return bannerMap;
    }

    public void setBannerMap(BannerMapBean bannerMap) {
        this.bannerMap = bannerMap;
    }

    /**
     * uname has no setter, so it stays null unless filled reflectively; it is distinct from
     * username and nickname.
     */
    public String getUname() {
        return uname;
    }

    private String uname;

    public int getDistributor() {
        return distributor;
    }

    public int getServies_dot() {
        return servies_dot;
    }

    public int getPaynum() {
        return paynum;
    }

    public void setPaynum(int paynum) {
        this.paynum = paynum;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public int getDfh() {
        return dfh;
    }

    public void setDfh(int dfh) {
        this.dfh = dfh;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public int getDzf() {
        return dzf;
    }

    public void setDzf(int dzf) {
        this.dzf = dzf;
    }

    public String getUser_bv() {
        return user_bv;
    }

    public void setUser_bv(String user_bv) {
        this.user_bv = user_bv;
    }

    public String getUpToken() {
        return upToken;
    }

    public void setUpToken(String upToken) {
        this.upToken = upToken;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }




    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getDsh() {
        return dsh;
    }

    public void setDsh(int dsh) {
        this.dsh = dsh;
    }







    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public int getDtk() {
        return dtk;
    }

    public void setDtk(int dtk) {
        this.dtk = dtk;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }



    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserLink() {
        return userLink;
    }

    public void setUserLink(String userLink) {
        this.userLink = userLink;
    }

    /**
     * BannerMapBean carries only an image path and can be replaced whole through setBannerMap.
     */
    public static class BannerMapBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
