/*
 * Groups two records for one goods specification. GoodsMapBean holds price, storage, image and
 * several id strings plus an int salesModuleId. GoodsCommonMapBean holds a spec value, a spec name
 * and a gid. Both nested classes are static, so each can be built alone through its all-fields
 * constructor and then attached with the outer setters. Every value except salesModuleId is kept
 * as a string, so any arithmetic or comparison on prices or storage needs parsing by the caller.
 */
package com.mz.ozy.bean;

public class GoodsSpecBean {
    /**
     * Null until setGoodsMap is called; getGoodsMap returns whatever reference was last set,
     * without copying.
     */
    private GoodsMapBean goodsMap;
    private GoodsCommonMapBean goodsCommonMap;

    public GoodsMapBean getGoodsMap() {
        return goodsMap;
    }

    public void setGoodsMap(GoodsMapBean goodsMap) {
        this.goodsMap = goodsMap;
    }

    public GoodsCommonMapBean getGoodsCommonMap() {
        return goodsCommonMap;
    }

    public void setGoodsCommonMap(GoodsCommonMapBean goodsCommonMap) {
        this.goodsCommonMap = goodsCommonMap;
    }

    public static class GoodsCommonMapBean {
        private String sepcValue;
        private String specName;
        private String gid;

        /**
         * The three strings are stored in parameter order, so swapping sepcValue and specName at a
         * call site swaps them silently.
         */
        public GoodsCommonMapBean(String sepcValue, String specName, String gid) {
            this.sepcValue = sepcValue;
            this.specName = specName;
            this.gid = gid;
        }

        public String getSepcValue() {
            return sepcValue;
        }

        public void setSepcValue(String sepcValue) {
            this.sepcValue = sepcValue;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }
    }

    public static class GoodsMapBean {
        private int salesModuleId;
        /**
         * price and price1 are separate text fields; neither is derived from the other here.
         */
        private String price;
        /**
         * The storage count is kept as text, so callers must parse it before comparing quantities.
         */
        private String goods_storage;
        private String goods_image;
        private String cid;
        private String price1;
        private String goodsspec;
        private String goodsID;
        private String pid;

        /**
         * Takes all nine fields by position, an int followed by eight adjacent strings, so an
         * argument out of place still compiles and is stored unchecked.
         */
        public GoodsMapBean(int salesModuleId, String price, String goods_storage, String goods_image, String cid, String price1, String goodsspec, String goodsID, String pid) {
            this.salesModuleId = salesModuleId;
            this.price = price;
            this.goods_storage = goods_storage;
            this.goods_image = goods_image;
            this.cid = cid;
            this.price1 = price1;
            this.goodsspec = goodsspec;
            this.goodsID = goodsID;
            this.pid = pid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getGoodsspec() {
            return goodsspec;
        }

        public void setGoodsspec(String goodsspec) {
            this.goodsspec = goodsspec;
        }

        public String getGoodsID() {
            return goodsID;
        }

        public void setGoodsID(String goodsID) {
            this.goodsID = goodsID;
        }

        public int getSalesModuleId() {
            return salesModuleId;
        }

        public void setSalesModuleId(int salesModuleId) {
            this.salesModuleId = salesModuleId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public void setGoods_storage(String goods_storage) {
            this.goods_storage = goods_storage;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getPrice1() {
            return price1;
        }

        public void setPrice1(String price1) {
            this.price1 = price1;
        }
    }
}
