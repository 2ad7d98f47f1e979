/*
 * Paged record list on top of the inherited status fields; each item holds amt, dzamt and initdate
 * as text, an int shstate, and a String l. Reading goes getPage(), getPageItems(), then the
 * per-item getters, with each reference null and each int 0 until set.
 */
package com.mz.ozy.bean;

import java.util.List;

public class TbRecrodBean extends NetBean {
    private PageBean page;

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
             * amt and dzamt are separate Strings and nothing here derives one from the other, so
             * any difference between them must be computed after parsing both.
             */
            private String amt;
            private String dzamt;
            private String initdate;
            /**
             * Bare int with no validation here; an unset value reads 0.
             */
            private int shstate;
            /**
             * Only getL and setL touch it; its content is not interpreted here.
             */
            private String l;

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getDzamt() {
                return dzamt;
            }

            public void setDzamt(String dzamt) {
                this.dzamt = dzamt;
            }

            public String getInitdate() {
                return initdate;
            }

            public void setInitdate(String initdate) {
                this.initdate = initdate;
            }

            public int getShstate() {
                return shstate;
            }

            public void setShstate(int shstate) {
                this.shstate = shstate;
            }

            public String getL() {
                return l;
            }

            public void setL(String l) {
                this.l = l;
            }
        }
    }
}
