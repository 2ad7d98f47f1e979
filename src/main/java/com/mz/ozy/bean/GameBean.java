/*
 * Wraps one text code, readable but with no setter.
 */
package com.mz.ozy.bean;

public class GameBean {
    private String code;

    public String getCode() {
        return code;
    }
}
