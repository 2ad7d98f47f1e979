/*
 * Holds a position, a title and an int image id, fixed at construction.
 */
package com.mz.ozy.bean;

public class MeItemBean {
    private String title;
    private int imgId;
    private int postion;

    /**
     * Position comes first in the arguments, though it is stored last.
     */
    public MeItemBean(int postion, String title, int imgId) {
        this.title = title;
        this.imgId = imgId;
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }

    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return imgId;
    }
}
