/*
 * Describes one virtual goods item: its identity, prices, images, state flags and text details,
 * plus two lists, one of attributes and one of parameters held as name/value pairs. All fields are
 * read through getters only. The attribute list reuses the element type nested in ShopSpecListBean
 * instead of defining its own. Prices and weight are kept as Strings even where the field comment
 * shows 0, so callers parse them before doing any arithmetic.
 */
package com.mz.ozy.bean;

import java.util.List;

public class VirtualGoodsBean {

    /**
     * id : 0
     * tradename : string
     * weight : string
     * price : 0
     * market_price : 0
     * recommend : 0
     * img_zt : string
     * img_xq : string
     * state : 0
     * security : string
     * vido : string
     * described : string
     * place : string
     * shopbv : string
     * maketime : string
     * starttime : string
     * attribute_list : [{"name":"string","id":0}]
     */

    private int id;
    private String tradename;
    private String weight;
    private String price;
    private String market_price;
    private int recommend;
    private String img_zt;
    private String img_xq;
    private int state;
    private String security;
    private String vido;
    private String described;
    private String place;
    private String shopbv;
    private String maketime;
    private String starttime;
    private List<ShopSpecListBean.ShopSpecBean> attribute_list;
    /**
     * Parameter pairs; each ParameterBean carries a cname and cvalue text pair with no conversion.
     */
    private List<ParameterBean> cList;
    /**
     * isCon has no getter in this class, so nothing here exposes its value.
     */
    private int isCon;

    public List<ParameterBean> getcList() {
        return cList;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getSecurity() {
        return security;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getVido() {
        return vido;
    }

    public String getTradename() {
        return tradename;
    }

    public String getPrice() {
        return price;
    }

    public String getImg_xq() {
        return img_xq;
    }

    public String getMarket_price() {
        return market_price;
    }


    public String getImg_zt() {
        return img_zt;
    }

    public String getDescribed() {
        return described;
    }


    public String getShopbv() {
        return shopbv;
    }

    public String getWeight() {
        return weight;
    }

    public String getPlace() {
        return place;
    }

    public String getMaketime() {
        return maketime;
    }

    public String getStarttime() {
        return starttime;
    }

    public List<ShopSpecListBean.ShopSpecBean> getAttribute_list() {
        return attribute_list;
    }

    /**
     * Name/value pair for one product parameter; both parts are text and read-only.
     */
    public static class ParameterBean {

        private String cname;
        private String cvalue;

        public String getCvalue() {
            return cvalue;
        }

        public String getCname() {
            return cname;
        }
    }

}
