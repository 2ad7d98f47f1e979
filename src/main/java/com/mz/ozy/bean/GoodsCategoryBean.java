/*
 * Holds a list of categories, each an int id and a name, with getters only.
 */
package com.mz.ozy.bean;

import java.util.List;

public class GoodsCategoryBean {

    private List<CateListBean> cateList;

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public static class CateListBean {
        private int id;
        /**
         * Starts as a fixed literal rather than null.
         */
        private String name = "新鲜水果";

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
