/*
 * Wraps one page of rows. Each row carries two int codes, sztype and lxtype, an amount and a
 * created string. The outer bean holds a PageBean with the row list and paging counters. Every
 * accessor stores or returns values unchanged, with null lists and zero counters until set.
 */
package com.mz.ozy.bean;

import java.util.List;

public class JDDetailBean extends NetBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * A separate class from the PageBean types in other beans even though the fields match, so
     * instances cannot be passed between them.
     */
    public static class PageBean {
        private List<PageItemsBean> pageItems;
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

        /**
         * sztype and lxtype are independent ints with no allowed range enforced here. amount is a
         * String, so summing rows means parsing each value, and a blank or non-numeric amount is
         * stored without error.
         */
        public static class PageItemsBean {
            private int sztype;
            private int lxtype;
            private String amount;
            private String created;

            public int getSztype() {
                return sztype;
            }

            public void setSztype(int sztype) {
                this.sztype = sztype;
            }

            public int getLxtype() {
                return lxtype;
            }

            public void setLxtype(int lxtype) {
                this.lxtype = lxtype;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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
