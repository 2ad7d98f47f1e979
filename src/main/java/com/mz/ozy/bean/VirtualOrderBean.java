/*
 * Represents an order for a virtual product as prepared for checkout: product and attribute ids,
 * quantity, prices, a chosen freight id with the list of freight options, the shipping address and
 * the balance map. The outer class and its three nested classes implement Serializable, so the
 * whole object can go through Java serialization, provided the assigned list is serializable too.
 * Quantity, price, market price, type, freight id, amount and continuation have setters, so a
 * caller can update the order as choices change. The address bean is fully settable, so it can be
 * built field by field.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.List;

public class VirtualOrderBean implements Serializable {

    private int product_id;
    private int id;
    private int state;
    private int isdelete;
    private int num;
    /**
     * Id of the selected freight option; nothing here checks that it matches an entry in
     * freightList, so callers must keep the two consistent.
     */
    private int freightid;
    private int attribute_id;
    private String pname;
    private String gname;
    private String marketPrice;
    private String img_zt;
    private String productName;
    private String freWeight;
    private String price;
    private String tradname;
    /**
     * Defaults to "0.00", so getAmount returns a formatted zero rather than null before any value
     * is set; calling setAmount(null) would still bring back null.
     */
    private String amount = "0.00";
    /**
     * Uses the same "0.00" default as amount, so both read as zero until a caller supplies values.
     */
    private String continuation = "0.00";
    private List<FreightMapBean> freightList;
    /**
     * Only a getter exists at this level, but the returned AddressMapBean has setters, so callers
     * can edit the address in place through it.
     */
    private AddressMapBean shaddressMap;
    private BalanceMapBean balance_map;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BalanceMapBean getBalance_map() {
        return balance_map;
    }

    public String getPname() {
        return pname;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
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

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    /**
     * Quantity is stored exactly as given; zero or negative values are not rejected here.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Price is stored as text without validation, so any parsing for totals happens in the caller.
     */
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

    public String getTradname() {
        return tradname;
    }

    public String getFreWeight() {
        return freWeight;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContinuation() {
        return continuation;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }

    /**
     * Changing the freight id does not update amount or continuation, so those must be set
     * separately to stay in step with the chosen option.
     */
    public void setFreightid(int freightid) {
        this.freightid = freightid;
    }

    public int getFreightid() {
        return freightid;
    }

    public List<FreightMapBean> getFreightList() {
        return freightList;
    }

    public AddressMapBean getShaddressMap() {
        return shaddressMap;
    }

    /**
     * One freight option. Its amount starts at "0.00" like the order's, while continuation has no
     * default and reads null until filled; all fields are getter-only.
     */
    public static class FreightMapBean implements Serializable {
        /**
         * id : 0
         * type : 0
         * name : string
         * amount : 0
         * continuation : 0
         * isdelete : 0
         * created : string
         * modified : string
         * area : string
         */

        private int id;
        private int type;
        private String name;
        private String amount = "0.00";
        private String continuation;
        private int isdelete;
        private String created;
        private String modified;
        private String area;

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
     * Shipping address with three area levels, each stored as an id and a matching name. The
     * setters change one field at a time and never keep a level's id and name in step, so callers
     * must set both.
     */
    public static class AddressMapBean implements Serializable {
        /**
         * id : 0
         * uid : 0
         * consignee : string
         * contactnumber : string
         * area0id : 0
         * area1id : 0
         * area2id : 0
         * xxaddress : string
         * isdefault : 0
         */

        private int id;
        private int uid;
        private int area0id;
        private int area1id;
        private int area2id;
        private String consignee;
        private String contactnumber;
        private String xxaddress;
        private int isdefault;
        private String area0name;
        private String area1name;
        private String area2name;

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

        /**
         * isdefault is an int flag rather than a boolean, and no range check is made on it.
         */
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
     * Balance and integral are text and read-only, with no setter in this class.
     */
    public static class BalanceMapBean implements Serializable {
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
