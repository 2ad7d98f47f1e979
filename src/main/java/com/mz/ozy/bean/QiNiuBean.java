/*
 * Pairs a key with a url; the sole constructor needs both, so there is no no-arg form, and the
 * setters can replace either value later.
 */
package com.mz.ozy.bean;

public class QiNiuBean {
    private String key;
    private String url;

    public QiNiuBean(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
