/*
 * Response that adds four text values to NetBean's fields: an image string, an address, a mobile
 * number and content text, each null until set.
 */
package com.mz.ozy.bean;

public class AboutBean extends NetBean {
    private String img;
    private String address;
    private String mobile;
    private String content;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
