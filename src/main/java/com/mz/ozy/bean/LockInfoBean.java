/*
 * Holds two lists read through getters only: day entries, each with a day count and a rate, and
 * wallet entries, each with a uid, a balance as text and a wallet type.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.List;

public class LockInfoBean implements Serializable{

    /**
     * Both lists start null.
     */
    private List<DayListBean> list;
    private List<WalletListBean> listWallet;

    public List<WalletListBean> getListWallet() {
        return listWallet;
    }

    public List<DayListBean> getList() {
        return list;
    }

    public static class DayListBean {

        private int id;
        private int daynum;
        private String rate;

        /**
         * Each constructor sets one field and leaves the rest at defaults, so this one leaves rate
         * null and id zero.
         */
        public DayListBean(int daynum) {
            this.daynum = daynum;
        }

        /**
         * Leaves daynum and id at zero.
         */
        public DayListBean(String rate) {
            this.rate = rate;
        }

        public int getId() {
            return id;
        }

        public int getDaynum() {
            return daynum;
        }

        public String getRate() {
            return rate;
        }
    }

    public static class WalletListBean {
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

}
