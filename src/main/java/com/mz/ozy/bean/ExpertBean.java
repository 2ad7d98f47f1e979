/*
 * Profile record built from a nickname and an about text; uid, avatar and background image are set
 * afterwards through setters.
 */
package com.mz.ozy.bean;

public class ExpertBean {

    private String cityName;
    private String useravatar;
    private int uid;
    private String nickname;
    private String about;
    private String backgroundImg;

    /**
     * Nothing in this class assigns cityName, so this returns null unless the field is written
     * reflectively.
     */
    public String getCityName() {
        return cityName;
    }

    public void setAbout(String about) {
        this.about = about;
    }
    /**
     * The only constructor, so there is no no-argument form; cityName, useravatar and
     * backgroundImg start null and uid starts at 0.
     */
    public ExpertBean(String name , String ins ){
        this.nickname = name;
        this.about = ins;
    }


    public String getAbout() {
        return about;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
}
