/*
 * Wraps a list of role entries on top of the inherited status fields; each entry holds uid,
 * username and useravatar as text, plus the int xzJs.
 */
package com.mz.ozy.bean;

import java.util.List;

public class RoleListBean extends NetBean {
    private List<RoleBean> kList;

    /**
     * The accessors keep the lowercase k after get and set, so bean introspection reports the
     * property as kList; the list is null until set.
     */
    public List<RoleBean> getkList() {
        return kList;
    }

    public void setkList(List<RoleBean> kList) {
        this.kList = kList;
    }

    public static class RoleBean {
        private String uid;
        private String username;
        private String useravatar;
        private int xzJs;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public void setUseravatar(String useravatar) {
            this.useravatar = useravatar;
        }

        public int getXzJs() {
            return xzJs;
        }

        public void setXzJs(int xzJs) {
            this.xzJs = xzJs;
        }
    }
}
