package com.mz.ozy.bean;

import java.util.List;

/**
 * Holds one page of card rows plus a vipimg string. vipimg sits on the outer bean, while the rows
 * sit inside PageBean.pageItems beside the paging counters. Getters and setters only store and
 * return values, so the list is shared by reference and unset fields read as null or 0. Nothing
 * relates vipimg to any individual row.
 */
public class MyCardBean extends NetBean {
    /**
     * One value for the whole bean rather than one per row, so every row shares whatever image
     * string is stored here.
     */
    private String vipimg;
    private PageBean page;

    public String getVipimg() {
        return vipimg;
    }

    public void setVipimg(String vipimg) {
        this.vipimg = vipimg;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Same paging fields as in other beans but a distinct class, so it cannot be assigned across
     * beans.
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
         * One card row with an int state, an amt string, two name strings and starttime and
         * endtime strings. Nothing checks that endtime comes after starttime. Comparing the two as
         * text only orders them correctly if both use the same fixed-width format.
         */
        public static class PageItemsBean {
            private int state;
            private String amt;
            private String cardname;
            private String name;
            private String starttime;
            private String endtime;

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

            public String getCardname() {
                return cardname;
            }

            public void setCardname(String cardname) {
                this.cardname = cardname;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }
        }
    }
}
