/*
 * Paged response. page holds the item list plus pageSize, pageNumber and pageTotle as ints, and
 * each PageItemsBean row carries two int codes, three amount strings and a creation time. The
 * amounts stay as text, so any sum or comparison needs parsing first, and the text is shown
 * exactly as received.
 */
package com.mz.ozy.bean;

import java.util.List;

public class BalanceDetailBean extends NetBean {
    /**
     * Null when the reply has no page.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * A missing list is null rather than empty.
         */
        private List<PageItemsBean> pageItems;
        /**
         * The paging ints read 0 when absent.
         */
        private int pageSize;
        private int pageNumber;
        private int pageTotle;

        public List<PageItemsBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<PageItemsBean> pageItems) {
            this.pageItems = pageItems;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageTotle() {
            return pageTotle;
        }

        public void setPageTotle(int pageTotle) {
            this.pageTotle = pageTotle;
        }

        public static class PageItemsBean {
            /**
             * stype and type are int codes whose values are not interpreted here.
             */
            private int stype;
            private int type;
            /**
             * amt, damt and coin are kept as strings, so "12.50" stays exactly that text rather
             * than becoming a binary double.
             */
            private String amt;
            private String damt;
            private String coin;
            private String created;

            public int getStype() {
                return stype;
            }

            public void setStype(int stype) {
                this.stype = stype;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getDamt() {
                return damt;
            }

            public void setDamt(String damt) {
                this.damt = damt;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }
        }
    }
}
