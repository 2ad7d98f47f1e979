/*
 * Represents a page of purchased goods with a date and a nested PageBean whose rows are mutable
 * product entries. Besides the product data, each row carries two client-side values, spaceTime
 * for a countdown and an isTimeOut flag, which nothing in this class computes; code that runs a
 * countdown has to set spaceTime and flip isTimeOut itself through the setters. The paging
 * counters follow the same unchecked int shape as the other page beans.
 */
package com.mz.ozy.bean;

import java.util.List;

public class CarGoodsBean {

    /**
     * date is a raw String set only through setDate; it is not parsed or compared with any row's
     * created or endtime.
     */
    private String date;
    private PageBean page;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * A distinct nested type even though it matches the other PageBean classes field for field;
     * counters default to 0 and pageItems may be null.
     */
    public static class PageBean {

        private int pageTotle;
        private int pageNumber;
        private int pagesAvailable;
        private int sysAmtFeeSum;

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

        private SumResultBean sumResult;
        private int pageSize;
        private int pageAmtSum;
        private List<PageItemsBean> pageItems;

        public SumResultBean getSumResult() {
            return sumResult;
        }

        public void setSumResult(SumResultBean sumResult) {
            this.sumResult = sumResult;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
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
         * Has no members, so it carries no data.
         */
        public static class SumResultBean {
        }

        public static class PageItemsBean {

            /**
             * The three amounts are Strings; adding or comparing them needs parsing, and a null or
             * non-numeric value would fail that parse.
             */
            private String amount_bv;
            private String amount_xf;
            private String amount_zt;
            private String product_name;
            /**
             * Quantity as an int defaulting to 0; negative values are not rejected.
             */
            private int num;


            /**
             * state and producttype are bare int codes with no constants defined here; any int is
             * stored as given.
             */
            private int state;
            /**
             * 访问地址
             */
            private String tesq;


            private int producttype;

            /**
             * 规格
             */
            private String arrribute_name;
            /**
             * 生效时间
             */
            private String created;
            /**
             * 过期时间
             **/
            private String endtime;
            /**
             * 图片
             */
            private String ztimg;

            /**
             * 倒计时需要的数值
             */

            private long spaceTime;

            /**
             * Explicitly starts false, which is also the Java default, so a fresh row reads as not
             * timed out until setTimeOut(true) is called.
             */
            private boolean isTimeOut = false;

            public int getProducttype() {
                return producttype;
            }

            public void setProducttype(int producttype) {
                this.producttype = producttype;
            }


            /**
             * Because the getter is isTimeOut and the setter is setTimeOut, the bean property name
             * is timeOut rather than the field name isTimeOut; tools that map by property name see
             * timeOut.
             */
            public boolean isTimeOut() {
                return isTimeOut;
            }

            public void setTimeOut(boolean timeOut) {
                isTimeOut = timeOut;
            }

            /**
             * spaceTime starts at 0 and is never derived from created or endtime here; a countdown
             * that decrements it also has to decide when to set isTimeOut.
             */
            public long getSpaceTime() {
                return spaceTime;
            }

            public void setSpaceTime(long spaceTime) {
                this.spaceTime = spaceTime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getZtimg() {
                return ztimg;
            }

            public void setZtimg(String ztimg) {
                this.ztimg = ztimg;
            }

            public String getArrribute_name() {
                return arrribute_name;
            }

            public void setArrribute_name(String arrribute_name) {
                this.arrribute_name = arrribute_name;
            }

            public String getAmount_bv() {
                return amount_bv;
            }

            public void setAmount_bv(String amount_bv) {
                this.amount_bv = amount_bv;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getAmount_xf() {
                return amount_xf;
            }

            public void setAmount_xf(String amount_xf) {
                this.amount_xf = amount_xf;
            }

            public String getTesq() {
                return tesq;
            }

            public void setTesq(String tesq) {
                this.tesq = tesq;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getAmount_zt() {
                return amount_zt;
            }

            public void setAmount_zt(String amount_zt) {
                this.amount_zt = amount_zt;
            }

            /**
             * Every getter and setter reads or writes its field directly, with no copying or
             * validation.
             */
            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

        }
    }
}
