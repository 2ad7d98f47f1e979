/*
 * Holds several sums kept as strings, counts and a grade kept as ints, and a list of per-user
 * rows. Each row has a name, a registration time as text, a sum and its own grade. Every field has
 * a getter and setter, so the whole object can be built field by field.
 */
package com.mz.ozy.bean;

import java.util.ArrayList;
import java.util.List;

public class InviteBean {

    private String ztsum;
    private String sum;
    private String tdsum;
    private int ztnum;
    private int tdnum;
    private int tdgrade;
    /**
     * Starts as an empty ArrayList, so getUserlist returns a non-null list unless setUserlist is
     * given null.
     */
    private List<PageItemsBean> userlist = new ArrayList<>();


    public int getZtnum() {
        return ztnum;
    }

    public void setZtnum(int ztnum) {
        this.ztnum = ztnum;
    }

    public int getTdgrade() {
        return tdgrade;
    }

    public void setTdgrade(int tdgrade) {
        this.tdgrade = tdgrade;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getZtsum() {
        return ztsum;
    }

    public void setZtsum(String ztsum) {
        this.ztsum = ztsum;
    }

    public String getTdsum() {
        return tdsum;
    }

    public void setTdsum(String tdsum) {
        this.tdsum = tdsum;
    }

    public int getTdnum() {
        return tdnum;
    }

    public void setTdnum(int tdnum) {
        this.tdnum = tdnum;
    }

    public List<PageItemsBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<PageItemsBean> userlist) {
        // Stores the passed reference instead of copying it, so later changes to that list show
        // through getUserlist.
        this.userlist = userlist;
    }

    public static class PageItemsBean {

        private String username;
        private String regtime;
        private String pricesum;
        /**
         * The row grade is separate from the outer tdgrade; nothing here keeps the two in step.
         */
        private int tdgrade;

        public int getTdgrade() {
            return tdgrade;
        }

        public void setTdgrade(int tdgrade) {
            this.tdgrade = tdgrade;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getPricesum() {
            return pricesum;
        }

        public void setPricesum(String pricesum) {
            this.pricesum = pricesum;
        }
    }
}
