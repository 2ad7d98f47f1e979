/*
 * Holds an int code and a nested data object that carries one src string; it does not extend
 * NetBean, so it lacks the shared status fields.
 */
package com.mz.ozy.bean;

public class UploadBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
