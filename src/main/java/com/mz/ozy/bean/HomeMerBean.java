/*
 * Holds the data for a home screen as a plain object graph. It has two int fields, buyCarNum and
 * isPwd, and lists of categories, three banner lists, messages and ztList sections. Each section
 * entry carries its own list of products. Every member is a private field whose getter and setter
 * pass the value straight through, with no checks, copying or derived state. Unset int fields read
 * as 0 and unset lists read as null, so callers must test each list before iterating it.
 */
package com.mz.ozy.bean;

import java.util.List;

public class HomeMerBean extends NetBean {
    /**
     * Defaults to 0 when never set, so a stored 0 cannot be told apart from a value that was never
     * supplied.
     */
    private int buyCarNum;
    /**
     * Kept as an int, not a boolean; the bean places no limit on which values may be stored.
     */
    private int isPwd;
    /**
     * Elements are CanListBean, the nested type holding type, title and img. The field name and
     * the type name differ, so search by the type when tracing where entries are built or read.
     */
    private List<CanListBean> cateList;
    /**
     * bannerList, conAdverBannerList and vipBannerList share one element type, BannerListBean.
     * Code written for one banner list works unchanged on the other two; only the field it was
     * read from tells the three apart.
     */
    private List<BannerListBean> bannerList;
    private List<BannerListBean> conAdverBannerList;
    private List<BannerListBean> vipBannerList;
    private List<MsgListBean> msgList;
    private List<SpecialListBean> ztList;

    public int getBuyCarNum() {
        return buyCarNum;
    }

    public void setBuyCarNum(int buyCarNum) {
        this.buyCarNum = buyCarNum;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    /**
     * Returns the stored list itself rather than a copy. A caller that adds or removes entries
     * changes what every other holder of this bean sees. Returns null when the list was never set.
     */
    public List<CanListBean> getCateList() {
        return cateList;
    }

    /**
     * Stores the caller's reference as is, so later edits to that list through the caller's
     * variable show up in this bean as well.
     */
    public void setCateList(List<CanListBean> cateList) {
        this.cateList = cateList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BannerListBean> getConAdverBannerList() {
        return conAdverBannerList;
    }

    public void setConAdverBannerList(List<BannerListBean> conAdverBannerList) {
        this.conAdverBannerList = conAdverBannerList;
    }

    public List<BannerListBean> getVipBannerList() {
        return vipBannerList;
    }

    public void setVipBannerList(List<BannerListBean> vipBannerList) {
        this.vipBannerList = vipBannerList;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    /**
     * Elements are SpecialListBean, and each of those holds a productList. The result is a
     * two-level structure, HomeMerBean to SpecialListBean to ProductListBean, where either level
     * may be null.
     */
    public List<SpecialListBean> getZtList() {
        return ztList;
    }

    public void setZtList(List<SpecialListBean> ztList) {
        this.ztList = ztList;
    }

    /**
     * One banner entry: an image path, a ref string and an int type. Nothing here ties a
     * particular type value to any required form of ref.
     */
    public static class BannerListBean {
        private String imgPath;
        private String ref;
        private int type;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getRef() {
            return ref;
        }

        public void setRef(String ref) {
            this.ref = ref;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One category entry with an int type, a title and an img string. Its type field is
     * independent of the type field in BannerListBean, even though both are ints with the same
     * name.
     */
    public static class CanListBean {
        private int type;
        private String title;
        private String img;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * One message entry in which every field, including id and created, is a String. Sorting by
     * created or comparing ids is therefore text comparison unless callers parse the values first;
     * for example, "10" sorts before "9" as text.
     */
    public static class MsgListBean {
        private String id;
        private String title;
        private String created;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A section with its own int id and systemType, a title, an image path and the products listed
     * under it. productList stays null until set, and an empty section and an unset one look
     * different to callers.
     */
    public static class SpecialListBean {
        private int id;
        private int systemType;
        private String title;
        private String imgPath;
        private List<ProductListBean> productList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSystemType() {
            return systemType;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }
    }

    /**
     * One product inside a section. price, market_price, shopbv and weight are all Strings, so any
     * sum or comparison needs parsing by the caller, and a value that is not numeric is accepted
     * here without complaint.
     */
    public static class ProductListBean {
        private int id;
        private String tradename;
        private String described;
        private String weight;
        private String img_zt;
        private String shopbv;
        private String price;
        private String market_price;

        /**
         * The id is an int here but a String in MsgListBean, so ids from the two lists cannot be
         * compared without conversion.
         */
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

        public String getShopbv() {
            return shopbv;
        }

        public void setShopbv(String shopbv) {
            this.shopbv = shopbv;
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
