/*
 * Holds one reply to a comment: several ids (id, cid, pid, uid, uuid), a created time, two
 * nicknames and the content. The three-argument constructor sets only uuname, uname and content.
 * The int ids therefore stay 0 and cid, uuid and created stay null until something else fills
 * them.
 */
package com.mz.ozy.bean;

public class ReplyBean {
    /**
     * 自动获取
     */
    private int id;
    /**
     * 评论ID
     */
    private String cid;
    /**
     * 被回复ID
     */
    private int pid;
    /**
     * 自己ID
     */
    private int uid;
    /**
     * 被回复用户ID
     */
    private String uuid;
    /**
     * 创建时间
     */
    private String created;
    /**
     * 回复用户昵称
     */
    private String uuname;
    /**
     * 用户昵称
     */
    private String uname;
    /**
     * 被回复内容
     */
    private String content;

    /**
     * Only the two names and the content are set here. Everything else keeps its default, 0 for
     * the ints and null for the strings.
     */
    public ReplyBean(String uuname, String uname, String content) {
        this.uuname = uuname;
        this.uname = uname;
        this.content = content;
    }

    /**
     * The no-argument constructor must stay. Declaring the three-argument constructor removes
     * Java's implicit default constructor, and tools that create instances without arguments need
     * one.
     */
    public ReplyBean() {
    }

    public int getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public int getPid() {
        return pid;
    }

    public int getUid() {
        return uid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCreated() {
        return created;
    }

    public String getUuname() {
        return uuname;
    }

    public void setUuname(String uuname) {
        this.uuname = uuname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
