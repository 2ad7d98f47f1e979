/*
 * Serializable holder for order-confirmation data: a goods entry (gmap), balances (ktmap), a
 * single product (productMap), a shipping address (shaddressMap), freight options, a cart product
 * list, and type and freight values. The top-level fields use the nested types of FirmOrderBean.
 * This class also declares its own nested classes with the same names, and those are distinct
 * types, so an instance of one cannot be assigned where the other is expected. Each nested class
 * declared here implements Serializable as well, because Java serialization needs every field it
 * writes to be serializable.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduledOrderBean implements Serializable {

    /**
     * gmap : {"id":"1","name":"一键代抢","price":"330.00","market_price":"150.00","isdelete":0}
     * ktmap : {"balance":"200.00","integral":"200"}
     * productMap : {"id":"1","isdelete":0,"freightid":"1","state":1,"product_id":"1","tradename":"巴利乌托","price":"1500.00","img_zt":"1","market_price":"0.00"}
     */


    private FirmOrderBean.GmapBean gmap;
    /**
     * ktmap, gmap, productMap and shaddressMap have getters only, so each stays null unless filled
     * from outside.
     */
    private FirmOrderBean.KtMapBean ktmap;
    private FirmOrderBean.ProductMapBean productMap;
    private FirmOrderBean.AddressMapBean shaddressMap;
    /**
     * type is an int and reads as 0 when unset.
     */
    private int type;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public FirmOrderBean.KtMapBean getKtmap() {
        return ktmap;
    }



    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * freight and continuation start at "0.00", so their getters return a parseable amount even
     * when never set. They stay strings and must be parsed before any arithmetic.
     */
    private String freight="0.00";
    private String continuation="0.00";

    public String getContinuation() {
        return continuation;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }

    /**
     * freightid is an int and reads as 0 when unset.
     */
    private int freightid;
    /**
     * carList starts as an empty ArrayList and has no setter. getCarList returns the list itself,
     * so callers add to it directly, and those changes show through every reference to this bean.
     */
    private List<FirmOrderBean.ProductMapBean> carList =new ArrayList<>();
    public void setFreightid(int freightid) {
        this.freightid = freightid;
    }
    public int getFreightid() {
        return freightid;
    }

    public List<FirmOrderBean.ProductMapBean> getCarList() {
        return carList;
    }


    public FirmOrderBean.ProductMapBean getProductMap() {
        return productMap;
    }

    public FirmOrderBean.GmapBean getGmap() {
        return gmap;
    }

    /**
     * freightList has only a getter and is null until filled from outside.
     */
    private List<FirmOrderBean.FreightMapBean> freightList;

    public List<FirmOrderBean.FreightMapBean> getFreightList() {
        return freightList;
    }
    public FirmOrderBean.AddressMapBean getShaddressMap() {
        return shaddressMap;
    }

    /**
     * Goods entry whose id and isdelete are ints and whose name and prices are strings, as in the
     * gmap sample. All of its fields are read-only.
     */
    public static class GmapBean implements Serializable{
        /**
         * id : 1
         * name : 一键代抢
         * price : 330.00
         * market_price : 150.00
         * isdelete : 0
         */

        private int id;
        private String name;
        private String price;
        private String market_price;
        private int isdelete;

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
     * balance and integral are strings, such as "200.00" and "200" in the sample, so callers parse
     * them before comparing or adding.
     */
    public static class KtMapBean implements Serializable{
        /**
         * balance : 200.00
         * integral : 200
         */

        private String balance;
        private String integral;

        public String getBalance() {
            return balance;
        }


        public String getIntegral() {
            return integral;
        }

    }

    /**
     * Product entry that holds both img_zt and imgZt as separate fields with separate getters.
     * Which of the two is filled depends on which key the data uses, and the other stays null.
     */
    public static class ProductMapBean implements Serializable{
        /**
         * id : 1
         * isdelete : 0
         * freightid : 1
         * state : 1
         * product_id : 1
         * tradename : 巴利乌托
         * price : 1500.00
         * img_zt : 1
         */

        private int id;
        private int isdelete;
        private int state;
        private int product_id;
        private String tradename;
        private String img_zt;
        private String price;
        /**
         * num and price have setters, so callers can overwrite them after the entry is filled. num
         * reads as 0 when unset.
         */
        private int num;
        private int freightid;
        /**
         * Each product carries its own freightList, which has only a getter and stays null unless
         * filled.
         */
        private List<FirmOrderBean.FreightMapBean> freightList;
        private String marketPrice;
        private String starttime;
        public String getStarttime() {
            return starttime;
        }

        public String getImgZt() {
            return imgZt;
        }

        private String imgZt;
        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }


        private int attribute_id;
        private String productName;
        public int getAttribute_id() {
            return attribute_id;
        }

        public int getProduct_id() {
            return product_id;

        }

        public String getProductName() {
            return productName;
        }

        /**
         * The accessors for gName are named getgName and setgName, with a lower-case g after get
         * or set.
         */
        public String getgName() {
            return gName;
        }

        public void setgName(String gName) {
            this.gName = gName;
        }

        private String gName;

        public void setFreight(String freight) {
            this.freight = freight;
        }

        /**
         * As on the outer class, the product's freight and continuation start at "0.00" rather
         * than null.
         */
        private String freight="0.00";
        private String continuation="0.00";

        public String getFreight() {
            return freight;
        }

        public String getContinuation() {
            return continuation;
        }

        public void setContinuation(String continuation) {
            this.continuation = continuation;
        }

        public List<FirmOrderBean.FreightMapBean> getFreightList() {
            return freightList;
        }

        public void setNum(int num){
            this.num=num;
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
     * Address entry. Unlike the other nested classes here, it has a setter for every field, so
     * code can build one by hand. The area0, area1 and area2 fields each come as a name and an id
     * pair.
     */
    public static class AddressMapBean implements Serializable{
        /**
         * id : 地址id
         * uid : 用户id
         * isdefault : 是否默认
         * xxaddress : 详细地址
         * consignee : 收货人
         * contactnumber : 联系电话
         */
        private String area2name;
        private String area1name;
        private String area0name;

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

        private int id;
        private int uid;
        private int isdefault;
        private int area0id;
        private int area1id;
        private int area2id;
        private String xxaddress;
        private String consignee;
        private String contactnumber;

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
        public String getArea2name() {
            return area2name;
        }

        public String getArea1name() {
            return area1name;
        }

        public String getArea0name() {
            return area0name;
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
     * Freight option whose amount defaults to "0.00". id, isdelete and type are ints and read as 0
     * when absent.
     */
    public static class FreightMapBean implements Serializable {
        /**
         * id : 1
         * area : 1
         * type : 1
         * amount : 21.00
         * isdelete : 0
         * continuation : 5.00
         */

        private int id;
        private int isdelete;
        private int type;
        private String area;
        private String amount="0.00";
        private String created;
        private String name;

        private String modified;

        public String getModified() {
            return modified;
        }

        public String getName() {
            return name;
        }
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

        /**
         * continuation has no default, so it is null when absent, unlike amount.
         */
        private String continuation;

        public String getContinuation() {
            return continuation;
        }

    }
}
