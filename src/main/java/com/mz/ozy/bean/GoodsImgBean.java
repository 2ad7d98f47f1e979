/*
 * Pairs an image path with an int type, both fixed at construction since the class has no setters.
 */
package com.mz.ozy.bean;

public class GoodsImgBean {
    private String imgPath;
    private int type;

    public GoodsImgBean(String imgPath,int type) {
        this.imgPath = imgPath;
        this.type = type;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getType() {
        return type;
    }
}
