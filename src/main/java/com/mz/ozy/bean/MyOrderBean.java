/*
 * Models a paged order list response: top-level balances and status fields, a page of paging
 * counters, and order items that carry prices, states and product lines. PageItemsBean is built
 * through its ten-argument constructor, which fills the display fields; its type, timeout, timer
 * and yh_price fields are set afterwards through setters. isTimeOut and spaceTime hold per-item
 * countdown state that callers write and read back, and nothing in this code computes them.
 * OrderItemsBean is likewise built by its constructor, and its id is added later.
 */
package com.mz.ozy.bean;

import java.util.List;

public class MyOrderBean {


    private String date;
    private String user_balance;
    private String user_integral;
    private String user_bv;
    private String respCode;
    private String respMsg;
    /**
     * page has a getter but no setter, so unlike the other fields here it cannot be replaced
     * through this class's methods. It stays null until it is filled from outside.
     */
    private OrderBean page;
    private String sessionId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public String getUser_bv() {
        return user_bv;
    }

    public void setUser_bv(String user_bv) {
        this.user_bv = user_bv;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public OrderBean getPage() {
        return page;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public static class OrderBean {


        private int pageSize;
        private int pageNumber;
        private int pageTotle;
        private int pageAmtSum;
        private int sysAmtFeeSum;
        private int pagesAvailable;
        /**
         * A single object, not a list. SumResultBean has no fields, so all it carries is whether
         * it is present or null.
         */
        private SumResultBean sumResult;
        private List<PageItemsBean> pageItems;

        public int getPageAmtSum() {
            return pageAmtSum;
        }

        public void setPageAmtSum(int pageAmtSum) {
            this.pageAmtSum = pageAmtSum;
        }

        public SumResultBean getSumResult() {
            return sumResult;
        }

        public void setSumResult(SumResultBean sumResult) {
            this.sumResult = sumResult;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getSysAmtFeeSum() {
            return sysAmtFeeSum;
        }

        public void setSysAmtFeeSum(int sysAmtFeeSum) {
            this.sysAmtFeeSum = sysAmtFeeSum;
        }

        public int getPagesAvailable() {
            return pagesAvailable;
        }

        public void setPagesAvailable(int pagesAvailable) {
            this.pagesAvailable = pagesAvailable;
        }

        public int getPageTotle() {
            return pageTotle;
        }

        public void setPageTotle(int pageTotle) {
            this.pageTotle = pageTotle;
        }

        public List<PageItemsBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<PageItemsBean> pageItems) {
            this.pageItems = pageItems;
        }

        public static class SumResultBean {


        }

        public static class PageItemsBean {
            /**
             * Named values for the type field. Compare getType() against these rather than against
             * the bare numbers 10 and 11.
             */
            public static final int TYPE_TIMEOUT = 10;
            public static final int TYPE_NO_TIMEOUT = 11;
            private int paystate;
            private int state;
            private int numItems;
            private int num;
            private int isevaluation;
            public int getIsevaluation() {
                return isevaluation;
            }
            public void setIsevaluation(int isevaluation) {
                this.isevaluation = isevaluation;
            }
            /**
             * actual_price starts as null, because unlike yh_price it has no default.
             */
            public String getActual_price() {
                return actual_price;
            }
            public void setActual_price(String actual_price) {
                this.actual_price = actual_price;
            }
            private String endtime;
            private String actual_price;
            /**
             * Defaults to "0.00", so an item whose yh_price is never set reports "0.00" rather
             * than null. Calling setYh_price(null) replaces that default with null.
             */
            private String yh_price ="0.00";

            public String getYh_price() {
                return yh_price;
            }
            public void setYh_price(String yh_price) {
                this.yh_price = yh_price;
            }
            /**
             * Fills the ten display fields in argument order: num comes before paystate and state,
             * and numItems and prodcut_list come last. Fields outside this list keep their
             * defaults: type 0 (neither TYPE_TIMEOUT nor TYPE_NO_TIMEOUT), id 0, timeout null,
             * isTimeOut false, spaceTime 0, yh_price "0.00", and the remaining strings null. No
             * no-argument constructor is declared, so every instance must be created with all ten
             * values.
             */
            public PageItemsBean(String orderdhj, int num, int paystate, int state, String tesq, String created, String ordergwj, String price, int numItems, List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> prodcut_list) {
                this.orderdhj = orderdhj;
                this.num = num;
                this.paystate = paystate;
                this.state = state;
                this.tesq = tesq;
                this.created = created;
                this.ordergwj = ordergwj;
                this.price = price;
                this.numItems = numItems;
                this.prodcut_list = prodcut_list;
            }
            /**
             * Countdown flag and remaining span. They start as false and 0, and within this class
             * only setTimeOut and setSpaceTime write them.
             */
            private boolean isTimeOut = false;
            private long spaceTime;

            public boolean isTimeOut() {
                return isTimeOut;
            }

            public void setTimeOut(boolean timeOut) {
                isTimeOut = timeOut;
            }

            public long getSpaceTime() {
                return spaceTime;
            }

            public void setSpaceTime(long spaceTime) {
                this.spaceTime = spaceTime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            private String market_price;

            public String getMarket_price() {
                return market_price;
            }

            private int type;// 10 order_table 表 有开始时间和结束时间的数据  11：order 表（没有开始结束时间）
            /**
             * There is no matching setter, and the constructor leaves id out, so on constructed
             * items getId() returns 0 unless the field is filled from outside.
             */
            public int getId() {
                return id;
            }

            private int id;// 传参用

            /**
             * A boxed Long, so it is null until setTimeout is called. Unboxing getTimeout() into a
             * long before then throws a NullPointerException.
             */
            private Long timeout; //  订单来源于 order_table 表所需要的数据


            /**
             * Actualpayment, orderjf, market_price and logicost each have a getter but no setter
             * and are not constructor arguments, so on items made by the constructor they stay
             * null.
             */
            private String Actualpayment;

            private String orderjf;

            public void setType(int type) {
                this.type = type;
            }

            public void setTimeout(Long timeout) {
                this.timeout = timeout;
            }

            public String getOrderjf() {
                return orderjf;
            }

            public Long getTimeout() {
                return timeout;
            }

            public int getType() {
                return type;
            }

            public String getActualpayment() {
                return Actualpayment;
            }

            private String logicost;

            public String getLogicost() {
                return logicost;
            }
            private String orderdhj;
            public String getOrderdhj() {
                return orderdhj;
            }
            public int getNum() {
                return num;
            }
            public int getPaystate() {
                return paystate;
            }
            public int getState() {
                return state;
            }

            public String getTesq() {
                return tesq;
            }

            private String tesq;

            public String getCreated() {
                return created;
            }

            private String created;

            public String getOrdergwj() {
                return ordergwj;
            }

            private String ordergwj;

            public String getPrice() {
                return price;
            }

            private String price;

            public int getNumItems() {
                return numItems;
            }

            /**
             * Returns the same list object that was passed to the constructor, not a copy, so a
             * change made through either reference is seen by both.
             */
            public List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> getProdcut_list() {
                return prodcut_list;
            }

            private List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> prodcut_list;

            /**
             * A product-line holder built from goodsid, goodstype and img_zt. id is not a
             * constructor argument and stays 0 until setId is called.
             */
            public static  class OrderItemsBean {
                public OrderItemsBean(int goodsid, int goodstype, String img_zt) {
                    this.goodsid = goodsid;
                    this.goodstype = goodstype;
                    this.img_zt = img_zt;
                }
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                private int id;
                public int getGoodsid() {
                    return goodsid;
                }

                public int getGoodstype() {
                    return goodstype;
                }

                public String getImg_zt() {
                    return img_zt;
                }

                private int goodsid;
                private int goodstype;
                private String img_zt;


            }
        }
    }
}
