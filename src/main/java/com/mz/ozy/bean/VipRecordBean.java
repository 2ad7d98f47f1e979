/*
 * Holds one page of VIP records from a server reply. The outer bean gets its reply status from
 * NetBean and carries one PageBean. That page holds a list of PageItemsBean rows plus its paging
 * counters. The classes only store values. Nothing here checks that pageNumber is in range or that
 * pageItems is non-null, so readers must allow for a missing list. Field names such as pay_state
 * match the reply's keys when the body is parsed into the bean by field name.
 */
package com.mz.ozy.bean;

import java.util.List;

public class VipRecordBean extends NetBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Null when the reply has no pageItems key; the getter returns it as is, so check before
         * iterating.
         */
        private List<PageItemsBean> pageItems;
        private int pageSize;
        private int pageNumber;
        /**
         * Kept as pageTotle; renaming the field would stop it matching the reply key when parsed
         * by field name.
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
            private String tesq;
            private int grade;
            /**
             * amt and payTime stay as the server's text; no number or date parsing happens here.
             */
            private String amt;
            /**
             * pay_state and pay_type keep their underscores to match the reply keys; this class
             * does not interpret their values.
             */
            private int pay_state;
            private int pay_type;
            private String payTime;

            public String getTesq() {
                return tesq;
            }

            public void setTesq(String tesq) {
                this.tesq = tesq;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public int getPay_state() {
                return pay_state;
            }

            public void setPay_state(int pay_state) {
                this.pay_state = pay_state;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }
        }
    }
}
