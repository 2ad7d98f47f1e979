/*
 * Holds one order's detail. The outer bean has a date string and an OrdermapBean. The OrdermapBean
 * carries the order's int codes, several time strings, receiver name, phone and address parts,
 * four price strings and the line items in prodcut_list. Every accessor passes values straight
 * through, so prices are never recomputed and times never compared. Only the line-item type
 * implements Serializable, so a line item can be serialized with Java serialization alone, but the
 * order and the outer bean cannot.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderInfoBean extends NetBean {
    /**
     * Sits on the outer bean, separate from the order's own time fields. The bean does not relate
     * this date to created or any other timestamp.
     */
    private String date;
    private OrdermapBean ordermap;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public OrdermapBean getOrdermap() {
        return ordermap;
    }

    public void setOrdermap(OrdermapBean ordermap) {
        this.ordermap = ordermap;
    }

    /**
     * Holds the order itself. Its fields are independent: changing state, for example, does not
     * touch any time field, and setting a price does not update any other price.
     */
    public static class OrdermapBean {
        private int id;
        /**
         * type, state, paytype and isevaluation are ints with no allowed-value checks. An unset
         * one reads as 0, indistinguishable from a stored 0.
         */
        private int type;
        private int state;
        private int paytype;
        private int isevaluation;
        private String tesq;
        /**
         * created, endtime, overtime, sendtime, pay_time and delivery_time are all plain Strings.
         * No ordering among them is enforced, and any may be null or empty.
         */
        private String created;
        private String endtime;
        private String overtime;
        private String sendtime;
        private String pay_time;
        private String delivery_time;
        private String remark;
        private String uname;
        private String phone;
        /**
         * The receiver address is kept in four parts: province, region, city and detail. Building
         * one display line is left to callers, who must handle any part being null.
         */
        private String receiver_province;
        private String receiver_region;
        private String receiver_city;
        private String receiver_detail_address;
        /**
         * market_price, yh_price, actual_price and freight_amount are Strings. Nothing here
         * derives actual_price from the others or checks that they agree, and callers must parse
         * each before doing arithmetic.
         */
        private String market_price;
        private String yh_price;
        private String actual_price;
        private String freight_amount;
        /**
         * Spelled prodcut_list, and its accessors keep that spelling. The list is stored by
         * reference and is null until set.
         */
        private List<ProdcutListBean> prodcut_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public int getIsevaluation() {
            return isevaluation;
        }

        public void setIsevaluation(int isevaluation) {
            this.isevaluation = isevaluation;
        }

        public String getTesq() {
            return tesq;
        }

        public void setTesq(String tesq) {
            this.tesq = tesq;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getReceiver_province() {
            return receiver_province;
        }

        public void setReceiver_province(String receiver_province) {
            this.receiver_province = receiver_province;
        }

        public String getReceiver_region() {
            return receiver_region;
        }

        public void setReceiver_region(String receiver_region) {
            this.receiver_region = receiver_region;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public String getReceiver_detail_address() {
            return receiver_detail_address;
        }

        public void setReceiver_detail_address(String receiver_detail_address) {
            this.receiver_detail_address = receiver_detail_address;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getYh_price() {
            return yh_price;
        }

        public void setYh_price(String yh_price) {
            this.yh_price = yh_price;
        }

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        /**
         * Returns the live list. Removing an item through it removes it from the order held by
         * this bean.
         */
        public List<ProdcutListBean> getProdcut_list() {
            return prodcut_list;
        }

        public void setProdcut_list(List<ProdcutListBean> prodcut_list) {
            this.prodcut_list = prodcut_list;
        }

        /**
         * The only Serializable type in the bean, and all its fields are ints or Strings, so an
         * instance can be written whole by ObjectOutputStream. Being static, it holds no hidden
         * reference to an OrdermapBean, so serializing a line item does not pull in the order.
         * Writing the OrdermapBean or the outer bean that way instead throws
         * NotSerializableException.
         */
        public static class ProdcutListBean implements Serializable {
            private int id;
            /**
             * id and product_id are distinct int fields, and the bean does not link them. state
             * here is per line item and is separate from the order's own state.
             */
            private int product_id;
            private int state;
            /**
             * An int count. Nothing here multiplies it by price, so any line total is left to the
             * caller, who must parse price first.
             */
            private int num;
            private String product_name;
            /**
             * Spelled arrribute_name, and its accessors keep that spelling, so a search for
             * "attribute" will not find it.
             */
            private String arrribute_name;
            private String img_zt;
            private String price;
            private String market_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getArrribute_name() {
                return arrribute_name;
            }

            public void setArrribute_name(String arrribute_name) {
                this.arrribute_name = arrribute_name;
            }

            public String getImg_zt() {
                return img_zt;
            }

            public void setImg_zt(String img_zt) {
                this.img_zt = img_zt;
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
}
