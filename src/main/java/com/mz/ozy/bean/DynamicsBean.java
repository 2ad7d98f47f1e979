/*
 * One feed item: three int ids, nickname and useravatar, a creation time, content, reAddress,
 * title, an image string, a collection flag, two counts and a list of ReplyBean. The ints read 0,
 * and the strings and the list read null, when not set.
 */
package com.mz.ozy.bean;

import java.util.List;

public class DynamicsBean {
    /**
     * id, uid and tid are separate ints that read 0 when unset.
     */
    private int id;
    private int uid;
    private int tid;
    private String nickname;
    private String useravatar;
    private String created;
    private String content;
    private String reAddress;
    private String title;
    private String img;
    /**
     * A numeric flag, stored as an int like the counts below it.
     */
    private int isCollection;
    private int zanNum;
    private int comNum;
    /**
     * Returned as held, so changes made through getComlist change this bean; comNum is a separate
     * int and is not derived from this list's size.
     */
    private List<ReplyBean> comlist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReAddress() {
        return reAddress;
    }

    public void setReAddress(String reAddress) {
        this.reAddress = reAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getComNum() {
        return comNum;
    }

    public void setComNum(int comNum) {
        this.comNum = comNum;
    }

    public List<ReplyBean> getComlist() {
        return comlist;
    }

    public void setComlist(List<ReplyBean> comlist) {
        this.comlist = comlist;
    }
}
