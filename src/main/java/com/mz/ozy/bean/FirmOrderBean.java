/*
 * Holds the data for confirming an order: the products being bought, a shipping address, freight
 * options and amounts, GmapBean product data and a KtMapBean balance and integral pair. Amounts
 * are kept as strings, with freight and continuation defaulting to "0.00" at both the order and
 * the product level. The outer class and all five nested types implement Serializable, so the
 * whole object graph can go through Java serialization, which would throw NotSerializableException
 * on any non-serializable field. carList, productMap, shaddressMap, freightList, gmap and ktmap
 * have getters only, while freight, continuation, freightid and type also have setters.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单实体类
 */
public class FirmOrderBean implements Serializable {

    /**
     * Starts as an empty list, so getCarList does not return null; there is no setter for it here.
     */
    private List<ProductMapBean> carList = new ArrayList<>();
    /**
     * A single product entry kept apart from carList; nothing in this class links the two.
     */
    private ProductMapBean productMap;
    private AddressMapBean shaddressMap;
    /**
     * Has no initializer, so getFreightList returns null until the field is filled.
     */
    private List<FreightMapBean> freightList;
    /**
     * Freight amounts as text, defaulting to "0.00" so an unset value reads as a zero amount;
     * callers parse them themselves.
     */
    private String freight = "0.00";
    private String continuation = "0.00";
    /**
     * Set through setFreightid, and 0 until then as the int default.
     */
    private int freightid;
    private GmapBean gmap;  //拼团商品数据
    private int type;
    /**
     * Read through getKtmap only; with no setter it stays null unless the object is built with it.
     */
    private KtMapBean ktmap;  //虚拟币

    public KtMapBean getKtmap() {
        return ktmap;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getContinuation() {
        return continuation;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }

    public void setFreightid(int freightid) {
        this.freightid = freightid;
    }

    public int getFreightid() {
        return freightid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ProductMapBean> getCarList() {
        return carList;
    }

    public ProductMapBean getProductMap() {
        return productMap;
    }

    public GmapBean getGmap() {
        return gmap;
    }

    public List<FreightMapBean> getFreightList() {
        return freightList;
    }

    public AddressMapBean getShaddressMap() {
        return shaddressMap;
    }

    /**
     * One product line. price, amount and continuation default to "0.00", and the other strings
     * stay null until set. It has its own freight list and freightid beside the order-level ones,
     * and setters for quantity, price, amount, freight fields, type, tag and ids. id, state,
     * isdelete, tradename, productName, starttime and both image fields have getters only.
     */
    public static class ProductMapBean implements Serializable{

        private int producttype;
        private int isdelete;
        private int state;
        private int type;
        /**
         * Price as text; setPrice can overwrite the default, including with null.
         */
        private String price = "0.00";
        private String starttime;
        private String img_zt;
        /**
         * Kept apart from price with no default, so getMarketPrice may return null.
         */
        private String marketPrice;
        private int id;
        /**
         * Quantity, 0 until setNum is called.
         */
        private int num;
        private String freWeight;
        private String tradename;
        private String productName;
        private String imgZt;
        private List<FreightMapBean> freightList;
        private String amount = "0.00";
        private String continuation = "0.00";
        private int freightid;
        private String gName;
        private int attribute_id;
        private int product_id;
        private int tag;
        public int getProducttype() {
            return producttype;
        }

        public void setProducttype(int producttype) {
            this.producttype = producttype;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getImgZt() {
            return imgZt;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public void setFreWeight(String freWeight) {
            this.freWeight = freWeight;
        }

        public String getFreWeight() {
            return freWeight;
        }

        public String getContinuation() {
            return continuation;
        }

        public void setContinuation(String continuation) {
            this.continuation = continuation;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setAttribute_id(int attribute_id) {
            this.attribute_id = attribute_id;
        }

        public int getAttribute_id() {
            return attribute_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProductName() {
            return productName;
        }

        public String getgName() {
            return gName;
        }

        public void setgName(String gName) {
            this.gName = gName;
        }

        public void setFreightList(List<FreightMapBean> freightList) {
            this.freightList = freightList;
        }

        public List<FreightMapBean> getFreightList() {
            return freightList;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public String getImg_zt() {
            return img_zt;
        }

        public int getId() {
            return id;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public int getState() {
            return state;
        }

        public String getTradename() {
            return tradename;
        }

        public void setFreightid(int freightid) {
            this.freightid = freightid;
        }

        public int getFreightid() {
            return freightid;
        }

    }

    /**
     * A shipping address with three area levels, each a name plus a numeric id (area0, area1,
     * area2), the detail text xxaddress, a consignee and a contact number. Unlike the other nested
     * beans it has a setter for every field, so an address can be built or edited field by field.
     */
    public static class AddressMapBean implements Serializable{

        private int uid;
        private String area0name;
        private int isdefault;
        private String area2name;
        private int id;
        private String xxaddress;
        private String area1name;
        private String contactnumber;
        private String consignee;
        private int area1id;
        private int area0id;
        private int area2id;

        public String getArea2name() {
            return area2name;
        }

        public String getArea1name() {
            return area1name;
        }

        public String getArea0name() {
            return area0name;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public void setArea2name(String area2name) {
            this.area2name = area2name;
        }

        public void setArea1name(String area1name) {
            this.area1name = area1name;
        }

        public void setArea0name(String area0name) {
            this.area0name = area0name;
        }

        public void setXxaddress(String xxaddress) {
            this.xxaddress = xxaddress;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setContactnumber(String contactnumber) {
            this.contactnumber = contactnumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setArea0id(int area0id) {
            this.area0id = area0id;
        }

        public void setArea1id(int area1id) {
            this.area1id = area1id;
        }

        public void setArea2id(int area2id) {
            this.area2id = area2id;
        }

        public int getUid() {
            return uid;
        }

        public int getId() {
            return id;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public int getArea0id() {
            return area0id;
        }

        public int getArea1id() {
            return area1id;
        }

        public int getArea2id() {
            return area2id;
        }

        public String getXxaddress() {
            return xxaddress;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getContactnumber() {
            return contactnumber;
        }
    }

    /**
     * A freight option, read-only here. amount defaults to "0.00" but continuation has no default,
     * so getContinuation may return null.
     */
    public static class FreightMapBean implements Serializable {

        private int id;
        private int isdelete;
        private int type;
        private String area;
        private String amount = "0.00";
        private String created;
        private String modified;
        private String continuation;
        private String name;

        public int getId() {
            return id;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public int getType() {
            return type;
        }

        public String getArea() {
            return area;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated() {
            return created;
        }

        public String getName() {
            return name;
        }

        public String getModified() {
            return modified;
        }

        public String getContinuation() {
            return continuation;
        }

    }

    /**
     * Product data with price, market price and weight as strings with no defaults, so any of them
     * may be null; getters only.
     */
    public static class GmapBean implements Serializable{
        private String price;
        private String weight;
        private String market_price;
        private int isdelete;
        private int id;
        private String name;

        public String getWeight() {
            return weight;
        }

        public int getId() {
            return id;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }

    /**
     * balance and integral are strings with no defaults and no setters.
     */
    public static class KtMapBean implements Serializable {
        private String balance;
        private String integral;

        public String getBalance() {
            return balance;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
