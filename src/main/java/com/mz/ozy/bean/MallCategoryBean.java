package com.mz.ozy.bean;

import java.io.Serializable;

/**
 * Wraps only a display name; it is immutable because there is no setter.
 */
public class MallCategoryBean implements Serializable{
    private String goodsName;

    public MallCategoryBean(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
