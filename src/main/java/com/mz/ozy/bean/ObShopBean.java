/*
 * Same paged shape as MyShopBean, but the page object is exposed through the property p and its
 * items carry no market_price. A caller goes getP(), then getPageItems(), then the item fields;
 * each reference stays null and each int stays 0 until set.
 */
package com.mz.ozy.bean;

import java.util.List;

public class ObShopBean extends NetBean {
    /**
     * Named p, so the accessors are getP and setP; a caller looking for getPage will not find it
     * on this type.
     */
    private PBean p;

    public PBean getP() {
        return p;
    }

    public void setP(PBean p) {
        this.p = p;
    }

    public static class PBean {
        /**
         * Null when never set; an empty list is a different case that a loop must also handle.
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

        /**
         * Shares its simple name with MyShopBean.PageBean.PageItemsBean but is a separate nested
         * type, so instances of one cannot be stored in the other's list.
         */
        public static class PageItemsBean {
            private int id;
            private String tradename;
            private String described;
            /**
             * Held as a String, so any price math needs parsing first.
             */
            private String price;
            private String img_zt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTradename() {
                return tradename;
            }

            public void setTradename(String tradename) {
                this.tradename = tradename;
            }

            public String getDescribed() {
                return described;
            }

            public void setDescribed(String described) {
                this.described = described;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg_zt() {
                return img_zt;
            }

            public void setImg_zt(String img_zt) {
                this.img_zt = img_zt;
            }
        }
    }
}
