/*
 * Holds two ints, carNum and isRead, plus a banner list, a category list, two product lists that
 * share one element type and a ztList, with nested classes for the element types. The product and
 * zt entry classes are Serializable, so they can be passed on their own. Outside the outer class,
 * BannerListBean.setImgPath is the only setter; the nested types otherwise expose getters only.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallBean {

    private int carNum;
    private int isRead;

    /**
     * Starts as an empty list, unlike the other lists, which start null. Its elements are
     * HomeBean.BannerListBean, not the nested BannerListBean declared below.
     */
    private List<HomeBean.BannerListBean> bannerList = new ArrayList<>();
    private List<CateListBean> cateList;
    /**
     * ktProductList and xfProductList share KtProductListBean, so any field added to that class
     * appears in both.
     */
    private List<KtProductListBean> ktProductList;
    private List<KtProductListBean> xfProductList;
    private List<ZtListBean> ztList;

    public int getCarNum() {
        return carNum;
    }

    public List<KtProductListBean> getXfProductList() {
        return xfProductList;
    }

    public List<ZtListBean> getZtList() {
        return ztList;
    }

    public List<KtProductListBean> getKtProductList() {
        return ktProductList;
    }

    public List<HomeBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    /**
     * Stores the reference without copying.
     */
    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public static class ZtListBean implements Serializable {

        private int id;
        private String title;
        private int sort;
        private int systemType;
        private String created;
        private String modified;
        private String imgPath;

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public int getSystemType() {
            return systemType;
        }

        public String getCreated() {
            return created;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getModified() {
            return modified;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class KtProductListBean implements Serializable {

        private int id;
        /**
         * Prices are kept as text, so market_price and price need parsing before any comparison.
         */
        private String market_price;
        private String img_zt;
        private String tradename;
        private String price;

        public int getId() {
            return id;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getImg_zt() {
            return img_zt;
        }

        public String getTradename() {
            return tradename;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Unlike the other nested types, CateListBean is not Serializable, so it can't be passed where
     * that type is required.
     */
    public static class CateListBean {

        private int id;
        private String name;
        private String img;
        private int sort;
        private String created;
        private String modified;
        /**
         * isdelete and recommand_status are plain ints; nothing here turns them into flags.
         */
        private int isdelete;
        private int recommand_status;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getCreated() {
            return created;
        }

        public String getModified() {
            return modified;
        }

        public int getRecommand_status() {
            return recommand_status;
        }

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public int getIsdelete() {
            return isdelete;
        }
    }

    /**
     * BannerListBean is the only nested type with a setter.
     */
    public static class BannerListBean implements Serializable {

        private String imgPath;
        /**
         * systemType is text here but an int in ZtListBean.
         */
        private String systemType;

        public String getSystemType() {
            return systemType;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
