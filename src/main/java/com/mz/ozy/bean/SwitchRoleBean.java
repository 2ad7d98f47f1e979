/*
 * Models the result of switching role: a NetBean subclass whose single added field, aMap, groups
 * the values listed in its comment into a nested RoleMapBean. Every value is read-only through
 * getters.
 */
package com.mz.ozy.bean;

public class SwitchRoleBean extends NetBean {


    /**
     * aMap : {"T":"string","code":"string","username":"string","grade":0,"useravatar":"string","qiNiuyun":"string","yqurl":"string","isPayPwd":"string"}
     */

    private RoleMapBean aMap;

    public RoleMapBean getaMap() {
        return aMap;
    }

    public static class RoleMapBean {
        private String T;
        private String code;
        /**
         * grade is the only numeric field here; the rest are text, including isPayPwd, which is
         * held as a String rather than a boolean.
         */
        private int grade;
        private String isPayPwd;
        private String qiNiuyun;
        private String useravatar;
        private String username;
        private String yqurl;

        public String getT() {
            return T;
        }

        public String getCode() {
            return code;
        }

        public String getIsPayPwd() {
            return isPayPwd;
        }
        public int getGrade() {
            return grade;
        }

        public String getYqurl() {
            return yqurl;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public String getQiNiuyun() {
            return qiNiuyun;
        }

        public String getUsername() {
            return username;
        }
    }
}
