/*
 * Carries two independent lists on top of the inherited status fields: bannerList, whose entries
 * hold one image path each, and mapList, whose entries pair an int id with a name. Each list is
 * null until its setter runs.
 */
package com.mz.ozy.bean;

import java.util.List;

public class ObShopTitleBean extends NetBean {
    private List<BannerListBean> bannerList;
    private List<MapListBean> mapList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public void setMapList(List<MapListBean> mapList) {
        this.mapList = mapList;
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

    public static class MapListBean {
        /**
         * An int, so it defaults to 0 when never set, and a caller cannot tell that apart from a
         * real id of 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
