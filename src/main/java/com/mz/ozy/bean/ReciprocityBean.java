/*
 * Holds a goods listing page together with banner data: a header image, a session id, a carousel
 * list (imglist) and a paged result (page). GoodsPageBean carries the paging numbers and the goods
 * entries (PageItemsBean), and ImgBannerBean carries one carousel entry with an image path and a
 * ref. Callers read goods through getPage().getPageItems() and banners through getImglist(). Each
 * of these accessors returns null when its part was never filled.
 */
package com.mz.ozy.bean;

import java.util.List;

public class ReciprocityBean {

    /**
     * img : 图片路径
     * sessionId : 会话id
     * imglist : 轮播图列表
     * page : 分页数据
     */

    private String img;
    private String sessionId;
    /**
     * page, imglist and img have getters only, so only something outside this class's methods can
     * fill them.
     */
    private GoodsPageBean page;
    private List<ImgBannerBean> imglist;

    public String getImg() {
        return img;
    }

    public List<ImgBannerBean> getImglist() {
        return imglist;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public GoodsPageBean getPage() {
        return page;
    }

    public static class GoodsPageBean{


        /**
         * pageAmtSum : 1
         * sumResult : {}
         * pageSize : 100
         * pageNumber : 1
         * sysAmtFeeSum : 1
         * pagesAvailable : 1
         * pageTotle : 1
         */

        private int pageAmtSum;
        /**
         * SumResultBean has no fields, so a sumResult value such as {} becomes an empty instance
         * that carries no data.
         */
        private SumResultBean sumResult;
        private int pageSize;
        private int pageNumber;
        private int sysAmtFeeSum;
        private int pagesAvailable;
        private int pageTotle;
        private List<PageItemsBean> pageItems;

        public int getPageAmtSum() {
            return pageAmtSum;
        }

        public void setPageAmtSum(int pageAmtSum) {
            this.pageAmtSum = pageAmtSum;
        }

        public SumResultBean getSumResult() {
            return sumResult;
        }

        public void setSumResult(SumResultBean sumResult) {
            this.sumResult = sumResult;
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

        public int getSysAmtFeeSum() {
            return sysAmtFeeSum;
        }

        public void setSysAmtFeeSum(int sysAmtFeeSum) {
            this.sysAmtFeeSum = sysAmtFeeSum;
        }

        public int getPagesAvailable() {
            return pagesAvailable;
        }

        public void setPagesAvailable(int pagesAvailable) {
            this.pagesAvailable = pagesAvailable;
        }

        public int getPageTotle() {
            return pageTotle;
        }

        public void setPageTotle(int pageTotle) {
            this.pageTotle = pageTotle;
        }

        public List<PageItemsBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<PageItemsBean> pageItems) {
            this.pageItems = pageItems;
        }

        public static class SumResultBean {

        }

        public static class PageItemsBean {
            /**
             * id : 1
             * described : 跨国交流
             */

            private String name;
            /**
             * shopbv, weight, market_price and price are kept as strings, so they keep their text
             * form, such as two decimals, and must be parsed before any arithmetic.
             */
            private String shopbv;
            private String weight;
            private String described;
            private String market_price;
            private String price;
            /**
             * id and gid are separate int fields, and each reads as 0 when absent.
             */
            private int id;
            private int gid;
            private String tradename;
            private String img_zt;

            public String getName() {
                return name;
            }

            public int getGid() {
                return gid;
            }

            public String getShopbv() {
                return shopbv;
            }

            public String getWeight() {
                return weight;
            }

            public String getDescribed() {
                return described;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTradename() {
                return tradename;
            }

            public String getImg_zt() {
                return img_zt;
            }

            public void setImg_zt(String img_zt) {
                this.img_zt = img_zt;
            }
        }
    }

    public static class ImgBannerBean {
        /**
         * imgPath : 图片路径
         * ref :
         */

        private String imgPath;
        /**
         * ref has only a getter, and the sample above leaves it empty.
         */
        private String ref;

        public String getRef() {
            return ref;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
