/*
 * Holds a product's spec choices together with the selection currently shown: an image, a name, a
 * selected price, an on-sale flag and a list of ShopSpecBean entries. The setters let other code
 * replace the selected price, name, image, flag or whole list. The ShopSpecBean entries themselves
 * are read-only.
 */
package com.mz.ozy.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopSpecListBean {

    /** 以下为规格实体类接收参数
     * id : 1 规格id
     * product_id : 1 商品id
     * name : 128G 规格名
     * price : 价格
     * market_price : 市场价格
     * created : 创建时间
     * modified : 修改时间
     * isdelete : 0 是否归档
     * stock : 44 库存
     */

    private String goodsImg;//商品图片
    /**
     * tradeName has a non-null default, so getTradeName returns that text until setTradeName
     * replaces it.
     */
    private String tradeName = "禾田稻花香有机大米";//商品名称
    private String price;//当前选择价格
    /**
     * isOperate defaults to true. Its accessors are isOperate and setOperate, the boolean naming
     * pattern.
     */
    private boolean isOperate = true;//是否在售状态
    /**
     * list starts as an empty ArrayList, so getList never returns null unless setList(null) is
     * called. setList replaces the reference, and a caller still holding the old list no longer
     * sees this bean's entries.
     */
    private List<ShopSpecBean> list = new ArrayList<>();

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isOperate() {
        return isOperate;
    }

    public void setOperate(boolean operate) {
        isOperate = operate;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setList(List<ShopSpecBean> list) {
        this.list = list;
    }

    public List<ShopSpecBean> getList() {
        return list;
    }

    public static class ShopSpecBean {
        /**
         * price and name have non-null defaults, "1000.00" and a size label, so an entry built
         * without those values reports them. stock, id, product_id and isdelete read as 0 when
         * absent.
         */
        private String price="1000.00";
        private String market_price;
        private String created;
        private String name="128G";
        private String modified;
        private int id;
        private int product_id;
        private int isdelete;
        private int stock;
        public String getPrice() {
            return price;
        }
        public String getCreated() {
            return created;
        }
        public String getName() {
            return name;
        }
        public String getMarket_price() {
            return market_price;
        }
        public String getModified() {
            return modified;
        }

        public int getId() {
            return id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public int getStock() {
            return stock;
        }
    }
}
