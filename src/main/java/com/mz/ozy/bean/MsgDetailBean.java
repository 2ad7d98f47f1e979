/*
 * Wraps one nested message record whose created, about, title and content values are all strings
 * with getters only.
 */
package com.mz.ozy.bean;

public class MsgDetailBean{

    /**
     * Null until filled, so check it before calling its getters.
     */
    private MsgMapBean map;

    public MsgMapBean getMap() {
        return map;
    }

    public static class MsgMapBean {

        private String created;
        private String about;
        private String title;
        private String content;

        public String getCreated() {
            return created;
        }

        public String getAbout() {
            return about;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
