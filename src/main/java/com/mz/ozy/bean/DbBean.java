/*
 * Serializable pair of id and areaName, so it can travel in an Intent or Bundle, and its toString
 * returns the area name, so it shows as that name wherever it is turned into text.
 */
package com.mz.ozy.bean;

import java.io.Serializable;

public class DbBean implements Serializable {
    private String id;
    private String areaName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        // Returns null when areaName was never set.
        return areaName;
    }
}
