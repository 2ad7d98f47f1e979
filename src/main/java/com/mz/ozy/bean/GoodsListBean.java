/*
 * Goods response with three parts: p, a GoodsPageBean of paged product rows; banner, a single
 * BannerBean with one imgPath; and img, a bare image string. Each product row has an int id and
 * strings for tradename, described, price, market_price, img_zt, weight, shopbv and starttime.
 * Every value except id stays as text, so sorting or totals need parsing first.
 */
package com.mz.ozy.bean;

import java.util.List;

public class GoodsListBean extends NetBean {
    private GoodsPageBean p;
    /**
     * One banner object, not a list, and null when unset, so getBanner().getImgPath() needs a null
     * check.
     */
    private BannerBean banner;
    private String img;

    public GoodsPageBean getP() {
        return p;
    }

    public void setP(GoodsPageBean p) {
        this.p = p;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public static class BannerBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    /**
     * Paging wrapper: pageItems is null rather than empty when absent, and the three ints read 0.
     */
    public static class GoodsPageBean {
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
             * The only numeric field of a row; all the others are strings.
             */
            private int id;
            private String tradename;
            private String described;
            /**
             * Prices are compared as text unless parsed: "10" sorts before "9.9" because '1' comes
             * before '9', so parse before ordering.
             */
            private String price;
            private String market_price;
            private String img_zt;
            private String weight;
            private String shopbv;
            /**
             * starttime stays as text; no date parsing happens here.
             */
            private String starttime;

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

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getImg_zt() {
                return img_zt;
            }

            public void setImg_zt(String img_zt) {
                this.img_zt = img_zt;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getShopbv() {
                return shopbv;
            }

            public void setShopbv(String shopbv) {
                this.shopbv = shopbv;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }
        }
    }
}
