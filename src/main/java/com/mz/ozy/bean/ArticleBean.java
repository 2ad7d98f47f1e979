/*
 * One article entry with an id, title, introduction, creation time as text, two counts, a
 * collection flag and an image string; unlike the detail and response types, it does not extend
 * NetBean.
 */
package com.mz.ozy.bean;

public class ArticleBean {
    private int id;
    private String title;
    private String introduction;
    private String created;
    /**
     * The counts are ints, so an absent value reads as 0.
     */
    private int browseNum;
    private int collNum;
    /**
     * A numeric flag rather than a boolean, so it is read by comparing numbers.
     */
    private int isCollection;
    private String img1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getCollNum() {
        return collNum;
    }

    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }
}
