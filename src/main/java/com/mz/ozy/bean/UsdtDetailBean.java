/*
 * Combines a balance string, two int values exchangeopen and transferopen, and a paged list of
 * entries with the inherited status fields. The balance and the two ints are independent of the
 * page, and nothing here recomputes the balance from the entries. Each entry carries three int
 * codes, an amount, a created value and a username.
 */
package com.mz.ozy.bean;

import java.util.List;

public class UsdtDetailBean extends NetBean {
    /**
     * Kept as text so its digits and scale are preserved as given; convert it before any
     * arithmetic.
     */
    private String balance;
    /**
     * exchangeopen and transferopen default to 0 when unset, so a reader cannot tell an absent
     * value from an explicit 0.
     */
    private int exchangeopen;
    private int transferopen;
    private PageBean page;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getExchangeopen() {
        return exchangeopen;
    }

    public void setExchangeopen(int exchangeopen) {
        this.exchangeopen = exchangeopen;
    }

    public int getTransferopen() {
        return transferopen;
    }

    public void setTransferopen(int transferopen) {
        this.transferopen = transferopen;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Null until set; handle null and empty before iterating.
         */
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

        public static class PageItemsBean {
            /**
             * stype, type and mtype are three independent ints with no checks here; each reads 0
             * if never set, and code branching on them must cover that case.
             */
            private int stype;
            private int type;
            private int mtype;
            /**
             * A String; summing entries means parsing each amt, since joining the text would turn
             * "1" and "2" into "12".
             */
            private String amt;
            private String created;
            private String username;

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

            public int getMtype() {
                return mtype;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
