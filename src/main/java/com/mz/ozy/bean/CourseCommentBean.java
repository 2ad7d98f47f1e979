/*
 * One comment item: nickname and useravatar, a creation time as text, arrribute_name, the comment
 * content, an image string and a second text in hfcontent. It does not extend NetBean, so it
 * carries none of NetBean's fields.
 */
package com.mz.ozy.bean;

public class CourseCommentBean {
    private String nickname;
    private String created;
    private String arrribute_name;
    private String content;
    private String useravatar;
    private String img;
    /**
     * hfcontent is independent of content; either can be null on its own.
     */
    private String hfcontent;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getArrribute_name() {
        return arrribute_name;
    }

    public void setArrribute_name(String arrribute_name) {
        this.arrribute_name = arrribute_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getHfcontent() {
        return hfcontent;
    }

    public void setHfcontent(String hfcontent) {
        this.hfcontent = hfcontent;
    }
}
