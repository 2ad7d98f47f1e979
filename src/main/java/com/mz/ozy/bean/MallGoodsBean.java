package com.mz.ozy.bean;

import java.io.Serializable;

/**
 * Same shape as MallCategoryBean, kept as a separate type.
 */
public class MallGoodsBean implements Serializable{
    private String goodsName;

    public MallGoodsBean(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
