/*
 * Carries two lists, day entries and wallet balances, and together with its nested classes
 * implements Serializable so the whole object can pass through Java serialization. That also needs
 * the list objects assigned to the fields to be serializable. All fields are read through getters
 * only.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with the nested bean classes.
 */
public class StorageInfoBean implements Serializable {
    private List<DayListBean> nList;
    private List<WalletListBean> listWallet;


    public List<WalletListBean> getListWallet() {
        return listWallet;
    }


    public List<DayListBean> getnList() {
        return nList;
    }

    public static class WalletListBean implements Serializable {
        /**
         * uid : 0
         * wallettype : 0
         * balance : string
         */

        private int uid;
        private String balance;
        private int wallettype;

        public int getUid() {
            return uid;
        }

        public String getBalance() {
            return balance;
        }

        public int getWallettype() {
            return wallettype;
        }
    }

    public static class DayListBean implements Serializable {


        /**
         * id : 0
         * rate : string
         * num : 0
         */

        private int id;
        private String rate;
        private int num;

        /**
         * Builds an entry holding only a rate; id and num stay 0.
         */
        public DayListBean(String st) {
            this.rate = st;
        }

        /**
         * Builds an entry holding only a count; id stays 0 and rate stays null. Because two
         * constructors are declared, no no-argument constructor exists.
         */
        public DayListBean(int i) {
            this.num = i;

        }

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getRate() {
            return rate;
        }
    }

}
