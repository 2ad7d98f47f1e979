/*
 * Models a paged list response: top-level balance, integral, bv, bonus and count strings, plus a
 * PageBean of paging counters and entries. Every field has a getter and a setter, so the object
 * can be built or changed piece by piece. PageBean stores sumResult as a list but exposes it as a
 * single object. Each PageItemsBean keeps an amount, a creation time, a remark and two int type
 * codes.
 */
package com.mz.ozy.bean;

import java.util.Collections;
import java.util.List;

public class OrderListBean {
    /**
     * user_balance : 10001547.32
     * page : {"pageItems":[{"amt":"75.00","id":101,"fc":"0.00","dwarn":0,"type":9,"inttime":"2018-01-03","intdate":"2018-01-03","fd_din":"98.77","fwarn":0,"stype":16,"remark":"人民币兑惠天币，奖励50BV","intwarn":0}],"pageSize":10,"pageNumber":1,"pageTotle":1,"pageAmtSum":0,"sysAmtFeeSum":0,"pagesAvailable":1,"sumResult":[]}
     * user_bv : 0.00
     * sum_num : 9
     * user_integral : 2046.29
     * bonusProfit : 1193.56
     */

    private String user_balance;
    private String user_integral;
    private String user_bv;
    private String bonusProfit;
    /**
     * A count kept as a String (9 in the sample), so comparing or adding it needs parsing first.
     */
    private String sum_num;

    public String getSum_num() {
        return sum_num;
    }

    public void setSum_num(String sum_num) {
        this.sum_num = sum_num;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public String getBonusProfit() {
        return bonusProfit;
    }

    public void setBonusProfit(String bonusProfit) {
        this.bonusProfit = bonusProfit;
    }


    public String getUser_bv() {
        return user_bv;
    }

    public void setUser_bv(String user_bv) {
        this.user_bv = user_bv;
    }



    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }





    /**
     * 返回参数说明pageItems : [{"amt":"75.00","id":101,"fc":"0.00","dwarn":0,"type":9,"inttime":"2018-01-03","intdate":"2018-01-03","fd_din":"98.77","fwarn":0,"stype":16,"remark":"人民币兑惠天币，奖励50BV","intwarn":0}]
     * pageSize : 10
     * pageNumber : 1
     * pageTotle : 1
     * pageAmtSum : 0
     * sysAmtFeeSum : 0
     * pagesAvailable : 1
     * sumResult : []
     */

    private PageBean page;


    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String get返回参数说明pageItems() {
        return 返回参数说明pageItems;
    }

    public void set返回参数说明pageItems(String 返回参数说明pageItems) {
        this.返回参数说明pageItems = 返回参数说明pageItems;
    }

    /**
     * A plain String field that is separate from page. Setting it does not touch
     * page.getPageItems(), and its accessors use the same name as the field.
     */
    private String 返回参数说明pageItems;

    public static class PageBean {
        /**
         * pageSize : 10
         * pageNumber : 1
         * pageTotle : 1
         * pageAmtSum : 0
         * sysAmtFeeSum : 0
         * pagesAvailable : 1
         * sumResult : []
         */

        private int pageSize;
        private int pageNumber;
        private int pageTotle;
        private int pageAmtSum;
        private int sysAmtFeeSum;
        private int pagesAvailable;
        /**
         * Held as a list to match the sample's [] form, while the accessors below expose only its
         * first element.
         */
        private List<SumResultBean> sumResult;
        private List<PageItemsBean> pageItems;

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

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns null for a null or empty list, so the sample's [] gives null. Otherwise it
         * returns element 0 and ignores any later elements.
         */
        public SumResultBean getSumResult() {
            return sumResult == null || sumResult.isEmpty() ? null : sumResult.get(0);
        }

        /**
         * Stores a non-null value as an immutable one-item list, so getSumResult() hands the same
         * object back. A null argument stores null, and the getter then returns null too.
         */
        public void setSumResult(SumResultBean sumResult) {
            this.sumResult = sumResult == null ? null : Collections.singletonList(sumResult);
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

        /**
         * Has no fields, so a non-null instance holds no values.
         */
        public static class SumResultBean {


        }

        /**
         * Of the sample's twelve keys, only amt, type, stype and remark have fields here. id, fc,
         * dwarn, inttime, intdate, fd_din, fwarn and intwarn have no field in this class, and
         * created has a field but no sample entry.
         */
        public static class PageItemsBean {
            /**
             * amt : 75.00
             * id : 101
             * fc : 0.00
             * dwarn : 0
             * type : 9
             * inttime : 2018-01-03
             * intdate : 2018-01-03
             * fd_din : 98.77
             * fwarn : 0
             * stype : 16
             * remark : 人民币兑惠天币，奖励50BV
             * intwarn : 0
             */

            private String amt;
            private String created;
            private String remark;
            /**
             * type and stype are int codes (9 and 16 in the sample), and no named constants for
             * them are defined in this class.
             */
            private int type;
            private int stype;

            public int getStype() {
                return stype;
            }

            public void setStype(int stype) {
                this.stype = stype;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            /**
             * Returns the amount as stored text such as "75.00", with no parsing or rounding.
             */
            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }




            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }




            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
