/*
 * Holds two version records, each with a client type, a version name and number, a description, an
 * update path, two integer flags and a close message; callers read or replace either record
 * through the paired getters and setters. The two nested classes declare identical fields and
 * accessors but are separate types, so one cannot be assigned where the other is expected. A field
 * added to one class has to be added to the other by hand.
 */
package com.mz.ozy.bean;

public class CheckBean {

    /**
     * Both records start null and nothing here creates them, so each getter returns null until its
     * setter, or something writing the field reflectively, supplies a value.
     */
    private VersionMapazBean versionMapaz;
    private VersionMapiosBean versionMapios;


    public VersionMapazBean getVersionMapaz() {
        return versionMapaz;
    }

    public void setVersionMapaz(VersionMapazBean versionMapaz) {
        this.versionMapaz = versionMapaz;
    }

    public VersionMapiosBean getVersionMapios() {
        return versionMapios;
    }

    public void setVersionMapios(VersionMapiosBean versionMapios) {
        this.versionMapios = versionMapios;
    }

    /**
     * Mutable holder whose strings start null and ints start at 0; no setter validates its input,
     * so any number or null can be stored.
     */
    public static class VersionMapiosBean {

        /**
         * Capitalised unlike its sibling fields: code that matches by exact field name sees
         * "ClientType", while JavaBeans lookup through getClientType sees the property
         * "clientType", so renaming either side changes which key binds.
         */
        private String ClientType;
        private String vname;
        /**
         * updateFlag and closeFlag are plain ints with no range check here, and 0 is also their
         * value when nothing sets them.
         */
        private int updateFlag;
        private int closeFlag;
        private String updatePath;
        /**
         * vnumber is an int while vname is free text, so only vnumber can be compared numerically
         * without parsing.
         */
        private int vnumber;
        private String vdescribe;
        private int id;
        private String closeMsg;

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String ClientType) {
            this.ClientType = ClientType;
        }

        public String getVname() {
            return vname;
        }

        public void setVname(String vname) {
            this.vname = vname;
        }

        public int getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(int updateFlag) {
            this.updateFlag = updateFlag;
        }

        public int getCloseFlag() {
            return closeFlag;
        }

        public void setCloseFlag(int closeFlag) {
            this.closeFlag = closeFlag;
        }

        public String getUpdatePath() {
            return updatePath;
        }

        public void setUpdatePath(String updatePath) {
            this.updatePath = updatePath;
        }

        public int getVnumber() {
            return vnumber;
        }

        public void setVnumber(int vnumber) {
            this.vnumber = vnumber;
        }

        public String getVdescribe() {
            return vdescribe;
        }

        public void setVdescribe(String vdescribe) {
            this.vdescribe = vdescribe;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCloseMsg() {
            return closeMsg;
        }

        public void setCloseMsg(String closeMsg) {
            this.closeMsg = closeMsg;
        }
    }

    /**
     * Same fields, defaults and accessors as VersionMapiosBean; keep the two in step when either
     * changes.
     */
    public static class VersionMapazBean {

        /**
         * Same capitalisation as VersionMapiosBean.ClientType, with the same effect on name-based
         * binding.
         */
        private String ClientType;
        private String vname;
        private int updateFlag;
        private int closeFlag;
        private String updatePath;
        private int vnumber;
        private String vdescribe;
        private int id;
        private String closeMsg;

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String ClientType) {
            this.ClientType = ClientType;
        }

        public String getVname() {
            return vname;
        }

        public void setVname(String vname) {
            this.vname = vname;
        }

        public int getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(int updateFlag) {
            this.updateFlag = updateFlag;
        }

        public int getCloseFlag() {
            return closeFlag;
        }

        public void setCloseFlag(int closeFlag) {
            this.closeFlag = closeFlag;
        }

        public String getUpdatePath() {
            return updatePath;
        }

        public void setUpdatePath(String updatePath) {
            this.updatePath = updatePath;
        }

        public int getVnumber() {
            return vnumber;
        }

        public void setVnumber(int vnumber) {
            this.vnumber = vnumber;
        }

        public String getVdescribe() {
            return vdescribe;
        }

        public void setVdescribe(String vdescribe) {
            this.vdescribe = vdescribe;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCloseMsg() {
            return closeMsg;
        }

        public void setCloseMsg(String closeMsg) {
            this.closeMsg = closeMsg;
        }
    }
}
