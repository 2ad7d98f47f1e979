/*
 * Read-only holder for one page of items plus a topic record; no field here has a setter or
 * constructor argument, so values can only arrive reflectively, and until then every getter
 * returns null or 0.
 */
package com.mz.ozy.bean;

import java.util.List;

public class DynamicListBean {

    private DynamicBean p;
    private TopicBean huatMap;

    public DynamicBean getP() {
        return p;
    }

    public TopicBean getHuatMap() {
        return huatMap;
    }

    /**
     * Page counters and sums are ints, so fractional amounts cannot be held here.
     */
    public static class DynamicBean {

        private int pageSize;
        private int pageNumber;
        private int pagesAvailable;
        private int pageTotle;
        private int pageAmtSum;
        private int sysAmtFeeSum;
        private SumResultBean sumResult;
        /**
         * Not initialised to an empty list, so it is null when no items were supplied.
         */
        private java.util.List<DynamicsBean> pageItems;

        public int getPageAmtSum() {
            return pageAmtSum;
        }

        public SumResultBean getSumResult() {
            return sumResult;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getSysAmtFeeSum() {
            return sysAmtFeeSum;
        }

        public int getPagesAvailable() {
            return pagesAvailable;
        }

        public int getPageTotle() {
            return pageTotle;
        }

        /**
         * Declares no fields, so any data bound to sumResult is dropped and only whether the
         * object exists is visible.
         */
        public static class SumResultBean {
        }

        public List<DynamicsBean> getPageItems() {
            return pageItems;
        }


    }

    public static class TopicBean {

        private String img;
        private String title;
        private String content;
        private int id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }
    }


}
