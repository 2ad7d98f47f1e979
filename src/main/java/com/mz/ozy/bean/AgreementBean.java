/*
 * Keeps the agreement text one level down, under map, so it is read through getMap().getContent()
 * and map may be null.
 */
package com.mz.ozy.bean;

public class AgreementBean extends NetBean {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class MapBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
