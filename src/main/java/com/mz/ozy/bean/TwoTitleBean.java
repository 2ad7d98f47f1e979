/*
 * Carries one list of entries on top of the inherited status fields; each entry has an id, a name
 * and an img, all Strings.
 */
package com.mz.ozy.bean;

import java.util.ArrayList;
import java.util.List;

public class TwoTitleBean extends NetBean {
    /**
     * Declared as ArrayList, not List, so setMapList rejects other List implementations at compile
     * time and callers get ArrayList methods back.
     */
    private ArrayList<MapListBean> mapList;

    public ArrayList<MapListBean> getMapList() {
        return mapList;
    }

    public void setMapList(ArrayList<MapListBean> mapList) {
        this.mapList = mapList;
    }

    public static class MapListBean {
        /**
         * A String, unlike the int id in ObShopTitleBean.MapListBean.
         */
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
