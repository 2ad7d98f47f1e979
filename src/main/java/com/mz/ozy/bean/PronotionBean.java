/*
 * Holds a user's promotion figures: the grade and nowgrade values, the ifup int, the three counts
 * jknum, ztnum and gwnum, an avatar path and a promotion map. The promotion_map field is typed as
 * FriendBean.PromotionMapBean, not the nested PromotionMapBean declared here. These are two
 * distinct types, so a change to one has no effect on the other.
 */
package com.mz.ozy.bean;

public class PronotionBean {

    /**
     * grade : 0
     * jknum : 10
     * ztnum : 1
     * gwnum : 0
     * promotion_map : {"id":"10","state":"3"}
     */

    private int grade;
    /**
     * The counts are ints, so any count missing from the data reads as 0.
     */
    private int jknum;
    private int ztnum;
    private int gwnum;
    private FriendBean.PromotionMapBean promotion_map;
    private int nowgrade;
    private int ifup;
    private String useravatar;

    public int getJknum() {
        return jknum;
    }

    public void setJknum(int jknum) {
        this.jknum = jknum;
    }

    public FriendBean.PromotionMapBean getPromotion_map() {
        return promotion_map;
    }

    public int getZtnum() {
        return ztnum;
    }

    public void setZtnum(int ztnum) {
        this.ztnum = ztnum;
    }

    public int getGwnum() {
        return gwnum;
    }

    public void setGwnum(int gwnum) {
        this.gwnum = gwnum;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getNowgrade() {
        return nowgrade;
    }

    public void setNowgrade(int nowgrade) {
        this.nowgrade = nowgrade;
    }

    public int getIfup() {
        return ifup;
    }

    public void setIfup(int ifup) {
        this.ifup = ifup;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public static class PromotionMapBean {
        /**
         * id : 10
         * state : 3
         */

        private String id;
        private String certificate;
        /**
         * state starts at 4, so a PromotionMapBean built without a state value reports 4 rather
         * than 0.
         */
        private int state=4;

        public String getId() {
            return id;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
