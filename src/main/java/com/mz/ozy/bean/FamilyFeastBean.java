/*
 * Read-only wrapper around a list of entries, each with an int id and a string price, image, paper
 * text and name.
 */
package com.mz.ozy.bean;

import java.util.List;

public class FamilyFeastBean {


    /**
     * Has no initialiser or setter, so getFamily_list returns null until the field is filled
     * reflectively.
     */
    private List<FamilyListBean> family_list;

    public List<FamilyListBean> getFamily_list() {
        return family_list;
    }

    public static class FamilyListBean {

        private int id;
        private String price;
        private String img;
        private String paper;
        private String name;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }

        public String getPaper() {
            return paper;
        }

        public String getName() {
            return name;
        }
    }

}
