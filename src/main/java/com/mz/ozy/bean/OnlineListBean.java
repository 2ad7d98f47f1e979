/*
 * Models a paged list of order entries, with the user's balance and integral at the top level plus
 * a balance_map record. PageBean carries paging counters and the items. Its sumResult is stored as
 * a list but is read and written as a single object through getSumResult and setSumResult. Each
 * PageItemsBean holds an order's text fields plus a timeout flag and a time span, which callers
 * set and read back.
 */
package com.mz.ozy.bean;

import java.util.Collections;
import java.util.List;

public class OnlineListBean {

    /**
     * date : 2017-09-27 21:02:31
     * user_balance : 36.00
     * user_integral : 72.00
     */

    private String date;
    private String user_balance;
    private String user_integral;
    private PageBean page;

    /**
     * Typed as the nested KtMapBean. Its sample shows both balance and integral as null, so
     * callers should expect null from either getter.
     */
    private KtMapBean balance_map;

    public String getDate() {
        return date;
    }

    public String getUser_balance() { return user_balance; }

    public String getUser_integral() {
        return user_integral;
    }

    public PageBean getPage() {
        return page;
    }

    public KtMapBean getBalance_map() {
        return balance_map;
    }

    public static class KtMapBean {
        /**
         * balance : null
         * integral : null
         */

        private String balance;
        private String integral;

        public String getBalance() {
            return balance;
        }

        public String getIntegral() {
            return integral;
        }


    }

    public static class PageBean {


        /**
         * pageSize : 3
         * pageNumber : 1
         * pageTotle : 18
         * pageAmtSum : 0
         * sysAmtFeeSum : 0
         * pagesAvailable : 5
         * sumResult : []
         */

        private int pageSize;
        private int pageNumber;
        private int pageTotle;
        private int pageAmtSum;
        private int sysAmtFeeSum;
        private int pagesAvailable;
        /**
         * Stored as a list to match the array form in the sample (sumResult : []), while the
         * accessors below expose at most its first element.
         */
        private List<SumResultBean> sumResult;
        private List<PageItemsBean> pageItems;

        public int getPageTotle() {
            return pageTotle;
        }

        public void setPageTotle(int pageTotle) {
            this.pageTotle = pageTotle;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPagesAvailable() {
            return pagesAvailable;
        }

        public void setPagesAvailable(int pagesAvailable) {
            this.pagesAvailable = pagesAvailable;
        }

        public int getSysAmtFeeSum() {
            return sysAmtFeeSum;
        }

        public void setSysAmtFeeSum(int sysAmtFeeSum) {
            this.sysAmtFeeSum = sysAmtFeeSum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the first element, or null when the list is null or empty. With the sample's []
         * this gives null, and with a two-element list only element 0 is visible.
         */
        public SumResultBean getSumResult() {
            return sumResult == null || sumResult.isEmpty() ? null : sumResult.get(0);
        }

        /**
         * Wraps a non-null argument in an immutable single-element list, so a later getSumResult()
         * returns that same object. Passing null stores null rather than an empty list, and
         * getSumResult() then returns null.
         */
        public void setSumResult(SumResultBean sumResult) {
            this.sumResult = sumResult == null ? null : Collections.singletonList(sumResult);
        }

        public int getPageAmtSum() {
            return pageAmtSum;
        }

        public void setPageAmtSum(int pageAmtSum) {
            this.pageAmtSum = pageAmtSum;
        }

        public List<PageItemsBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<PageItemsBean> pageItems) {
            this.pageItems = pageItems;
        }

        /**
         * Has no fields, so a present sum result carries no data beyond not being null.
         */
        public static class SumResultBean {


        }

        /**
         * One order row. Every time value here (mealdata, paper, created, endtime, overtime,
         * mealtime) is a plain string and is never parsed, and the sample shows that mealtime can
         * be empty.
         */
        public static class PageItemsBean {
            /**
             * bjname : 蓝色港湾
             * state : 0
             * mealdata : 2017-09-30
             * paper : 2017-09-20
             * price : 5.00
             * id : 16
             * created : 2017-09-21 12:00:00
             * endtime : 18:20
             * yman : 2
             * tesq : 待支付
             * name : 餐桌
             * mealtime :
             * dpname : 大唐餐厅
             */

            private String name;

            private String img;
            private String mealdata;//	预约时间
            private int id;
            private String mealtime;// 立即用餐时间
            private String dpname;
            /**
             * Kept as a String even though the sample value is 2, so numeric use needs parsing by
             * the caller.
             */
            private String yman;
            private String paper;//订单创建时间
            private String price;
            private String overtime;// 逾期时间

            public String getOvertime() {
                return overtime;
            }

            private int state;

            private String endtime;
            private String tesq;
            private String bjname;
            private String created;

            /**
             * Only setTimeOut and setSpaceTime change these two fields. They start as false and 0
             * and are never derived from endtime, overtime or the other time strings.
             */
            public void setTimeOut(boolean timeOut) {
                isTimeOut = timeOut;
            }

            private boolean isTimeOut = false;
            private long spaceTime;

            public void setSpaceTime(long spaceTime) {
                this.spaceTime = spaceTime;
            }

            public long getSpaceTime() {
                return spaceTime;
            }

            public boolean isTimeOut() {
                return isTimeOut;
            }

            public String getTesq() {
                return tesq;
            }

            public String getMealdata() {
                return mealdata;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getYman() {
                return yman;
            }

            public String getImg() {
                return img;
            }

            public String getMealtime() {
                return mealtime;
            }

            public String getPaper() {
                return paper;
            }

            public String getDpname() {
                return dpname;
            }

            public String getPrice() {
                return price;
            }

            public String getCreated() {
                return created;
            }

            public String getBjname() {
                return bjname;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }
        }
    }
}
