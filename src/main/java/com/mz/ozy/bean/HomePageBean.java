/*
 * Holds nested response data: string counts in NumMapBean, address, nickname and avatar in
 * UserMapBean, and a DynamicBean in field p with a page of DynamicsBean items and its paging
 * numbers, plus zanerNum and isBlack. Every field is private with getters only, and nothing in
 * these classes assigns them. Unless something fills them reflectively, they keep their defaults
 * of 0 and null.
 */
package com.mz.ozy.bean;

import java.util.List;

public class HomePageBean {
    private NumMapBean numMap;
    private int zanerNum;
    private UserMapBean userMap;
    private DynamicBean p;
    /**
     * isBlack is text, not a boolean, so callers compare strings.
     */
    private String isBlack;

    public String getIsBlack() {
        return isBlack;
    }

    public int getZanerNum() {
        return zanerNum;
    }

    public UserMapBean getUserMap() {
        return userMap;
    }

    public NumMapBean getNumMap() {
        return numMap;
    }

    public DynamicBean getP() {
        return p;
    }

    public static class NumMapBean {
        /**
         * Both counts are strings, while zanerNum above is an int.
         */
        private String comNum;
        private String zanNum;

        public String getZanNum() {
            return zanNum;
        }

        public String getComNum() {
            return comNum;
        }
    }

    public static class UserMapBean {

        private String reAddress;
        private String nickname;
        private String useravatar;

        public String getReAddress() {
            return reAddress;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUseravatar() {
            return useravatar;
        }
    }

    /**
     * Apart from pageItems and sumResult, every field is an int total or paging value that reads
     * zero when unset.
     */
    public static class DynamicBean {
        private int pageAmtSum;
        /**
         * Null, not an empty list, until assigned, so callers check it before iterating.
         */
        private List<DynamicsBean> pageItems;
        private int pageNumber;
        private int pageSize;
        private int pageTotle;
        private int pagesAvailable;
        private SumResultBean sumResult;
        private int sysAmtFeeSum;

        public int getPageAmtSum() {
            return pageAmtSum;
        }

        public SumResultBean getSumResult() {
            return sumResult;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getSysAmtFeeSum() {
            return sysAmtFeeSum;
        }

        public int getPagesAvailable() {
            return pagesAvailable;
        }

        public int getPageTotle() {
            return pageTotle;
        }

        public List<DynamicsBean> getPageItems() {
            return pageItems;
        }

        public static class SumResultBean {
        }
    }
}
