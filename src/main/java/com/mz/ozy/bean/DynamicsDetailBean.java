/*
 * Holds one DynamicsDetail record together with an int collection flag and a list of ReplyBean
 * entries. Only map and comList have setters, so callers can swap those two in. isCollection and
 * every nested field can only be set reflectively, and otherwise they stay 0 or null.
 */
package com.mz.ozy.bean;

import java.util.List;

public class DynamicsDetailBean extends NetBean{

    private DynamicsDetail map;

    public DynamicsDetail getMap() {
        return map;
    }

    /**
     * Plain int with no range check; 0 is also its default, so absent data and an explicit 0 look
     * the same.
     */
    private int isCollection;

    public int getIsCollection() {
        return isCollection;
    }

    public void setMap(DynamicsDetail map) {
        this.map = map;
    }

    /**
     * Null until setComList runs or the field is filled reflectively.
     */
    private List<ReplyBean> comList;

    public List<ReplyBean> getComList() {
        return comList;
    }

    public void setComList(List<ReplyBean> comList) {
        this.comList = comList;
    }

    public static class DynamicsDetail {

        private int id;
        private String img;
        private String title;
        private int uid;
        private String nickname;
        private String reAddress;
        private String created;
        private String content;
        private int comNum;
        private int zanNum;
        private String useravatar;
        /**
         * Int flag like isCollection, defaulting to 0 when nothing sets it.
         */
        private int isDelete;
        /**
         * Coordinates are kept as strings, so a caller needing numbers must parse them and handle
         * null or malformed text.
         */
        private String latitude;
        private String longitude;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReAddress() {
            return reAddress;
        }

        public String getCreated() {
            return created;
        }

        public String getContent() {
            return content;
        }

        public int getComNum() {
            return comNum;
        }

        public int getZanNum() {
            return zanNum;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getImg() {
            return img;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }



}
