/*
 * Pairs an id with a gid. Both are set once by the constructor (id first, then gid) and are read
 * only through getters.
 */
package com.mz.ozy.bean;

import java.io.Serializable;

public class OnlineOrderBean implements Serializable{


    private String gid;

    private String id;

    public OnlineOrderBean(String id, String gid) {
        this.id = id;

        this.gid = gid;
    }




    public String getId() {
        return id;
    }


    public String getGid() {
        return gid;
    }


}
