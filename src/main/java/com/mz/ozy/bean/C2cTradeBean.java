/*
 * Bundles a trade view: three read-only String values, a session id, and an order page whose rows
 * list users with buy and sell prices. The page and row types are nested copies of the paging
 * shape used by other beans, declared inside this class, so they are distinct types and cannot be
 * assigned to or from another bean's PageBean even though the fields match.
 */
package com.mz.ozy.bean;

import java.util.List;

public class C2cTradeBean {
    /**
     * usdtByCNY, price and swit have getters only, so they stay null unless set reflectively or by
     * deserialization; all are Strings and need parsing before math.
     */
    private String usdtByCNY;

    public String getUsdtByCNY() {
        return usdtByCNY;
    }

    private String price;

    public String getPrice() {
        return price;
    }

    private String swit;

    public String getSwit() {
        return swit;
    }


    /**
     * The field is named order but holds a paging object; it is null until setOrder is called or
     * the field is otherwise filled.
     */
    private PageBean order;

    public PageBean getOrder() {
        return order;
    }

    public void setOrder(PageBean order) {
        this.order = order;
    }

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Counters default to 0 and are not checked against each other or against the size of
     * pageItems; pageItems itself may be null rather than empty.
     */
    public static class PageBean {


        private int pageTotle;
        private int pageNumber;
        private int pagesAvailable;
        private int sysAmtFeeSum;

        public int getPageTotle() {
            return pageTotle;
        }

        public void setPageTotle(int pageTotle) {
            this.pageTotle = pageTotle;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPagesAvailable() {
            return pagesAvailable;
        }

        public void setPagesAvailable(int pagesAvailable) {
            this.pagesAvailable = pagesAvailable;
        }

        public int getSysAmtFeeSum() {
            return sysAmtFeeSum;
        }

        public void setSysAmtFeeSum(int sysAmtFeeSum) {
            this.sysAmtFeeSum = sysAmtFeeSum;
        }

        private SumResultBean sumResult;
        private int pageSize;
        private int pageAmtSum;
        private List<PageItemsBean> pageItems;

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

        public int getPageAmtSum() {
            return pageAmtSum;
        }

        public void setPageAmtSum(int pageAmtSum) {
            this.pageAmtSum = pageAmtSum;
        }

        public List<PageItemsBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<PageItemsBean> pageItems) {
            this.pageItems = pageItems;
        }

        public static class SumResultBean {
        }

        /**
         * Unlike the record row in AssetsRecordBean, this row has both sellPrice and buyprice, and
         * num is a String rather than an int, so counts need parsing and a null or blank value
         * must be handled.
         */
        public static class PageItemsBean {

            private String username;
            private int id;
            private String sellPrice;
            private String buyprice;
            private String num;
            private String useravatar;
            private String cansell;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getBuyprice() {
                return buyprice;
            }

            public String getUseravatar() {
                return useravatar;
            }

            public String getNum() {
                return num;
            }

            public String getCansell() {
                return cansell;
            }
        }
    }


}
