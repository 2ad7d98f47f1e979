/*
 * Models one page of a paged record list: a session id plus a PageBean that carries paging
 * counters, an empty summary object and the row list. Data nests one way, from the outer object to
 * the page to the rows, and the row type has getters only.
 */
package com.mz.ozy.bean;

import java.util.List;

public class AssetsRecordBean {

    private PageBean page;
    private String sessionId;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * All counters are ints defaulting to 0, and nothing ties pageNumber, pageSize, pageTotle and
     * pagesAvailable together; for example pageSize 10 with pageTotle 95 is never checked against
     * the row count, so paging code must verify these values itself.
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
         * Declares no members, so an instance holds no data; only whether sumResult is null can be
         * observed.
         */
        public static class SumResultBean {
        }

        /**
         * Read-only row: with no setters, id stays 0 and the Strings stay null unless filled
         * reflectively; buyprice and cansell are Strings and need parsing before any arithmetic.
         */
        public static class PageItemsBean {

            private int id;
            private String uname;
            private String buyprice;
            private String useravatar;
            private String cansell;

            public int getId() {
                return id;
            }

            public String getUname() {
                return uname;
            }

            public String getBuyprice() {
                return buyprice;
            }

            public String getUseravatar() {
                return useravatar;
            }

            public String getCansell() {
                return cansell;
            }
        }
    }
}
