/*
 * Wraps one page of records. The outer bean holds a PageBean, which holds the page's list of
 * PageItemsBean rows plus the pageSize, pageNumber and pageTotle counters. Reaching a row takes
 * two steps, getPage() then getPageItems(), and either may return null if never set. The accessors
 * pass references and ints straight through, so nothing keeps pageItems.size() consistent with
 * pageSize or keeps pageNumber within pageTotle.
 */
package com.mz.ozy.bean;

import java.util.List;

public class HyRecordBean extends NetBean {
    /**
     * Null until set; check it before chaining getPage().getPageItems(), or the chain throws
     * NullPointerException.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Declares its own nested paging type even though other beans declare one with the same four
     * fields. Each is a distinct class, so a PageBean from one bean cannot be assigned to another.
     */
    public static class PageBean {
        private List<PageItemsBean> pageItems;
        private int pageSize;
        private int pageNumber;
        /**
         * Spelled pageTotle, and its accessors follow that spelling, so a search for "total" will
         * not find it.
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

        /**
         * One record row with five int fields and four String fields. amt and profit are text, so
         * totals across rows need parsing first. created and cjTime are free-form strings with no
         * format or ordering enforced here.
         */
        public static class PageItemsBean {
            private int id;
            private int state;
            private int type;
            private int level;
            private int daynum;
            private String amt;
            private String created;
            private String cjTime;
            private String profit;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getDaynum() {
                return daynum;
            }

            public void setDaynum(int daynum) {
                this.daynum = daynum;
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

            public String getCjTime() {
                return cjTime;
            }

            public void setCjTime(String cjTime) {
                this.cjTime = cjTime;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }
        }
    }
}
