/*
 * Flat detail record with no nested types: an int sctype plus title, content, created, img1 and
 * vido strings, added to the inherited status fields. Each String is null and sctype is 0 until
 * set.
 */
package com.mz.ozy.bean;

public class ShogDetailBean extends NetBean {
    /**
     * No range check; a caller branching on it sees 0 when the value was never set.
     */
    private int sctype;
    private String title;
    private String content;
    private String created;
    private String img1;
    private String vido;

    public int getSctype() {
        return sctype;
    }

    public void setSctype(int sctype) {
        this.sctype = sctype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getVido() {
        return vido;
    }

    public void setVido(String vido) {
        this.vido = vido;
    }
}
