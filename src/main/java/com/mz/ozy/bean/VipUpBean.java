/*
 * Carries one reply: a single banner image path and a list of VIP entries, each with an id, a
 * grade and a price. The reply status comes from NetBean, and the nested classes only hold values.
 */
package com.mz.ozy.bean;

import java.util.List;

public class VipUpBean extends NetBean {
    /**
     * A single object, not a list, despite the type name BannerListBean.
     */
    private BannerListBean banner;
    private List<VipListBean> list;

    public BannerListBean getBanner() {
        return banner;
    }

    public void setBanner(BannerListBean banner) {
        this.banner = banner;
    }

    public List<VipListBean> getList() {
        return list;
    }

    public void setList(List<VipListBean> list) {
        this.list = list;
    }

    public static class BannerListBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    public static class VipListBean {
        private int id;
        private int grade;
        /**
         * Price is text, so any formatting or arithmetic is left to the caller.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
