/*
 * Order data with a product and attribute id, names and prices as strings, a chosen freight id and
 * type, and nested card, freight, balance and address records. The outer class and each nested
 * class implement Serializable so the whole object graph can go through Java serialization. A
 * field of a non-serializable type would make that throw NotSerializableException. Only amount,
 * continuation, freightid and type have setters on the order itself, so callers adjust the freight
 * choice and its amounts while the rest stays as loaded. The address is the only nested type that
 * callers can also fill field by field.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeOrderBean  implements Serializable{

    private String id;
    private String img_zt;
    private String tradname;
    private int product_id;
    private int attribute_id;
    private String gname;
    private String price;
    private String freWeight;
    /**
     * amount and continuation default to "0.00" rather than null, so code that displays them gets
     * a zero string when nothing else was assigned.
     */
    private String amount ="0.00";
    private String continuation="0.00";
    private int type;
    private int freightid;
    /**
     * Starts as an empty ArrayList, so getCard_list returns an empty list rather than null unless
     * the field is replaced reflectively. The getter hands out this same list, so a caller's
     * changes to it stay in the order.
     */
    private List<CardMapBean> card_list = new ArrayList<>();
    /**
     * Unlike card_list this starts null, so callers must null-check it before iterating.
     */
    private List<FreightMapBean> freightList;
    private BalanceMapBean balance_map;
    private AddressMapBean shaddressMap;


    public String getId() {
        return id;
    }

    public BalanceMapBean getBalance_map() {
        return balance_map;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getAttribute_id() {
        return attribute_id;
    }

    public String getImg_zt() {
        return img_zt;
    }

    public String getTradname() {
        return tradname;
    }

    public String getGname() {
        return gname;
    }

    public String getPrice() {
        return price;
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
     * Stores only the id. It does not look up the matching entry in freightList or touch amount
     * and continuation, so callers set those alongside it.
     */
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

    public List<CardMapBean> getCard_list() {
        return card_list;
    }

    public List<FreightMapBean> getFreightList() {
        return freightList;
    }

    public AddressMapBean getShaddressMap() {
        return shaddressMap;
    }

    /**
     * Freight option where amount defaults to "0.00" but continuation starts null, so the two
     * behave differently when absent.
     */
    public static class FreightMapBean  implements Serializable{

        private String continuation;
        private String amount="0.00";
        private String name;
        private String area;
        private int isdelete;
        private String modified;
        private int id;
        private int type;
        private String created;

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
     * Card entry with start and end times kept as unparsed strings and an int state; it has no
     * setters, so it is read-only once loaded.
     */
    public static class CardMapBean  implements Serializable{

        private String starttime;
        private String endtime;
        private int id;
        private int state;
        private String cardname;
        private String dhcode;
        private String described;

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getCardname() {
            return cardname;
        }

        public String getDhcode() {
            return dhcode;
        }

        public String getDescribed() {
            return described;
        }
    }

    /**
     * Integral and balance are strings, so any arithmetic on them needs parsing first.
     */
    public static class BalanceMapBean  implements Serializable{

        private String integral;
        private String balance;

        public String getBalance() {
            return balance;
        }

        public String getIntegral() {
            return integral;
        }
    }

    /**
     * The only nested type with setters, so a caller can build an address by hand. The name and id
     * for each of the three area levels are stored independently, and nothing keeps a name in step
     * with its id.
     */
    public static class AddressMapBean  implements Serializable{

        private String area2name;
        private String area1name;
        private String area0name;
        private String consignee;
        private int isdefault;
        private String xxaddress;
        private int area0id;
        private int area1id;
        private int area2id;
        private int uid;
        private String contactnumber;
        private int id;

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
}
