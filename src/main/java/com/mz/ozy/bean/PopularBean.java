/*
 * Bundles three parts next to the inherited status fields: activity_list, whose entries have id,
 * name and img; a single activity_map object with one img; and a paged list of product items. The
 * three are set and read independently, none depends on another, and each is null until its setter
 * runs. Item pages follow the same pageItems, pageSize, pageNumber and pageTotle layout as the
 * other paged beans here, but their items are keyed by pid rather than id.
 */
package com.mz.ozy.bean;

import java.util.List;

public class PopularBean extends NetBean {
    /**
     * The underscore names also appear in the accessors (getActivity_list, getActivity_map), so
     * bean tools report these properties with the underscores kept.
     */
    private List<ActivityListBean> activity_list;
    /**
     * A single object, not a list; when it is null, getActivity_map().getImg() throws
     * NullPointerException.
     */
    private ActivityMapBean activity_map;
    private PageBean page;

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityListBean> activity_list) {
        this.activity_list = activity_list;
    }

    public ActivityMapBean getActivity_map() {
        return activity_map;
    }

    public void setActivity_map(ActivityMapBean activity_map) {
        this.activity_map = activity_map;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * A different type from PageBean.PageItemsBean below even though both have a name, so entries
     * of one cannot go into the other's list.
     */
    public static class ActivityListBean {
        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A separate nested class from ActivityListBean even though both have img; it has no id or
     * name.
     */
    public static class ActivityMapBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public static class PageBean {
        /**
         * Null until set; an empty page and a missing one differ only by this null.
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
             * pid and producttype are ints that default to 0 when unset, so 0 cannot separate an
             * absent value from a present one.
             */
            private int pid;
            private int producttype;
            private String tradename;
            private String described;
            /**
             * weight, price and market_price are Strings; parse them before comparing or summing,
             * since text comparison would order "10" before "9".
             */
            private String weight;
            private String img_zt;
            /**
             * A second name field beside tradename; the two are stored and returned independently,
             * with no fallback between them.
             */
            private String name;
            private String price;
            private String market_price;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getProducttype() {
                return producttype;
            }

            public void setProducttype(int producttype) {
                this.producttype = producttype;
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

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getImg_zt() {
                return img_zt;
            }

            public void setImg_zt(String img_zt) {
                this.img_zt = img_zt;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }
        }
    }
}
