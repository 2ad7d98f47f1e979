/*
 * Message that pairs an int code with an untyped payload; getData returns Object, so a reader
 * casts it to the type that goes with the code.
 */
package com.mz.ozy.bean;

public class EventBean {
    private int code;
    private Object data;

    /**
     * The only constructor, and it takes both values.
     */
    public EventBean(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
