/*
 * Holds deduction data: an integral amount, a deduction amount and a list of activities with their
 * prices, names and types. All of it is read-only, and everything apart from ids and types is kept
 * as Strings.
 */
package com.mz.ozy.bean;

import java.util.List;

public class VoucherBean {
    private String deductionIntegral;
    private String dkAmt;
    private List<AcListBean> aclist;

    public String getDkAmt() {
        return dkAmt;
    }

    public String getDeductionIntegral() {
        return deductionIntegral;
    }

    public List<AcListBean> getAclist() {
        return aclist;
    }

    public static class AcListBean {
        private String activity_price;

        /**
         * The getter appears before the field it returns; Java allows this because the order of
         * members within a class does not affect access.
         */
        public String getAcAmt() {
            return acAmt;
        }

        private String acAmt;
        private String preferential_price;
        private int id;
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public int getId() {
            return id;
        }
        
        public int getType() {
            return type;
        }
    }
}
