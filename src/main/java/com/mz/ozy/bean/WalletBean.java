/*
 * A plain id and name pair set by its constructor; unlike the reply beans it does not extend
 * NetBean, so it carries no response status.
 */
package com.mz.ozy.bean;

public class WalletBean {
    private int id;
    private String name;

    public WalletBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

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
