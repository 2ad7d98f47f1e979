/*
 * Paged record list with the usual page counters and item list on top of the inherited status
 * fields. Its items hold three String fields and one int field, reached through getP, getF, getB
 * and getO.
 */
package com.mz.ozy.bean;

import java.util.List;

public class RechargeRecordBean extends NetBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Null until set; check it before iterating.
         */
        private List<PageItemsBean> pageItems;
        private int pageSize;
        private int pageNumber;
        /**
         * Defaults to 0 when never set, like pageSize and pageNumber.
         */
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
             * Each accessor here mirrors its field name exactly, so renaming a field without its
             * getter and setter breaks the bean property pairing.
             */
            private String p;
            private String f;
            private String b;
            /**
             * The only int in the item, so it reads 0 rather than null when never set.
             */
            private int o;

            public String getP() {
                return p;
            }

            public void setP(String p) {
                this.p = p;
            }

            public String getF() {
                return f;
            }

            public void setF(String f) {
                this.f = f;
            }

            public String getB() {
                return b;
            }

            public void setB(String b) {
                this.b = b;
            }

            public int getO() {
                return o;
            }

            public void setO(int o) {
                this.o = o;
            }
        }
    }
}
