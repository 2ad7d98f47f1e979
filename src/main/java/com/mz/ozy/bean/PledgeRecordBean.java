/*
 * Paged record list: the inherited status fields, then page with its counters and item list. Each
 * item holds an id, an int state, and an amount and a created value as text. Reads go getPage(),
 * getPageItems(), then the per-item getters.
 */
package com.mz.ozy.bean;

import java.util.List;

public class PledgeRecordBean extends NetBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Null until set; handle null and empty separately before iterating.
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
            private int id;
            /**
             * Plain int with no range check here; the meaning of its values is decided by the code
             * that reads it, and an unset state reads as 0.
             */
            private int state;
            /**
             * amt and created are kept as unparsed Strings, so formatting or arithmetic happens
             * elsewhere.
             */
            private String amt;
            private String created;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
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
        }
    }
}
