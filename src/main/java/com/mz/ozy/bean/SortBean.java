/*
 * Holds one response for a sorted product listing: running totals (zjf, zje, znum) plus three
 * lists, namely banner images, classification entries and product entries, each modelled by a
 * nested static class. The outer class and most nested fields have only getters, so their values
 * stay at Java defaults (null for strings and lists, 0 for ints) unless something writes the
 * fields directly. Only a product entry's count can be changed through a setter, which lets a
 * caller adjust a quantity after the data has been built.
 */
package com.mz.ozy.bean;

import java.util.List;

public class SortBean {
    private String zjf;
    private String zje;
    private int znum;
    private List<ImgBannerBean> img_list;
    private List<ClassificationBean> class_list;
    /**
     * Product entries; the getter hands back this same list reference, so changes a caller makes
     * to the returned list change this bean's contents.
     */
    private List<ClassBListBean> product_list;

    public String getZjf() {
        return zjf;
    }

    public String getZje() {
        return zje;
    }

    public int getZnum() {
        return znum;
    }

    public List<ImgBannerBean> getImg_list() {
        return img_list;
    }

    public List<ClassBListBean> getProduct_list() {
        return product_list;
    }

    public List<ClassificationBean> getClass_list() {
        return class_list;
    }

    public static class ClassificationBean {
        private int id;
        private String name;
        /**
         * The only constructor, so an entry can be built only from a name and no no-argument
         * constructor exists; id then stays 0.
         */
        public ClassificationBean(String st){
            this.name = st;
        }
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ImgBannerBean {
        private String imgPath;
        private int ref;

        public int getRef() {
            return ref;
        }

        public String getImgPath() {
            return imgPath;
        }
    }

    public static class ClassBListBean {
        /**
         * gid : string
         * name : string
         * weight : string
         * id : 0
         * price : 0
         * num : 0
         * market_price : 0
         * img_zt : string
         * tradename : string
         */

        private String gid;
        private String name;
        private String weight;
        private int id;
        private String price;
        private int num;
        private String market_price;
        private String img_zt;
        private String tradename;

        /**
         * Lets the quantity on an existing product entry be changed in place; every other field in
         * this nested class is read-only.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public String getGid() {
            return gid;
        }

        public int getId() {
            return id;
        }

        public String getWeight() {
            return weight;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getImg_zt() {
            return img_zt;
        }

        public String getTradename() {
            return tradename;
        }

        public int getNum() {
            return num;
        }

        public String getName() {
            return name;
        }
    }

}
