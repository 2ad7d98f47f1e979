/*
 * Holds one cart list response: a session id, a paged cart result (p), a response message and
 * code, a grouped list (pList) of CartListBean, and a flat list of
 * GoodsListBean.GoodsPageBean.PageItemsBean. CarPageBean repeats the paging fields of the goods
 * page in ReciprocityBean, but its pageItems are CartListBean entries. Readers get the groups from
 * getpList() and the paged items from getP().getPageItems().
 */
package com.mz.ozy.bean;

import java.util.List;

public class ShoppingCartListBean {

    /**
     * sessionId : 会话id
     * p : {"pageAmtSum":0,"sumResult":{},"pageSize":100,"pageNumber":1,"sysAmtFeeSum":0,"pagesAvailable":3,"pageTotle":3,"pageItems":[]}
     * respMsg : 操作成功
     * respCode : 1
     */
    // pList 表示分组列表
    private String sessionId;
    /**
     * p, pList and list have getters only and stay null until filled from outside.
     */
    private CarPageBean p;
    private String respMsg;
    /**
     * respCode is a string, "1" in the sample, so callers compare it as text rather than as a
     * number.
     */
    private String respCode;
    private List<CartListBean> pList;
    private List<GoodsListBean.GoodsPageBean.PageItemsBean> list;

    /**
     * The accessor for pList is named getpList, with a lower-case p after get.
     */
    public List<CartListBean> getpList() {
        return pList;
    }

    public List<GoodsListBean.GoodsPageBean.PageItemsBean> getList() {
        return list;
    }

    public CarPageBean getP() {
        return p;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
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

    public static class CarPageBean {
        /**
         * pageAmtSum : 0
         * sumResult : {}
         * pageSize : 100
         * pageNumber : 1
         * sysAmtFeeSum : 0
         * pagesAvailable : 3
         * pageTotle : 3
         * pageItems : []
         */

        private int pageAmtSum;
        /**
         * SumResultBean has no fields, so a {} value becomes an empty instance.
         */
        private SumResultBean sumResult;
        private int pageSize;
        private int pageNumber;
        private int sysAmtFeeSum;
        /**
         * The paging figures are ints and read as 0 when absent. The sample shows pageNumber 1
         * with pagesAvailable 3 and pageTotle 3.
         */
        private int pagesAvailable;
        private int pageTotle;
        /**
         * The sample shows pageItems as [], which gives an empty list rather than null. It is null
         * only when the key is absent or setPageItems(null) is called.
         */
        private List<CartListBean> pageItems;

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

        public List<CartListBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<CartListBean> pageItems) {
            this.pageItems = pageItems;
        }

        public static class SumResultBean {
        }
    }
}
