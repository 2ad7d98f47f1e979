/*
 * Wraps a list of bank entries, each holding an id, an image string and a name, all as text.
 */
package com.mz.ozy.bean;

import java.util.List;

public class BankListFBean extends NetBean {
    /**
     * Null, not empty, when not set.
     */
    private List<BankListBean> bankList;

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * id has a getter but no setter, while img and name have both.
     */
    public static class BankListBean {
        private String id;
        private String img;
        private String name;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
