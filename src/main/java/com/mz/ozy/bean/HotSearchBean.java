/*
 * Holds two lists of search words, list and listHot, both with the same element type.
 */
package com.mz.ozy.bean;

import java.util.List;

public class HotSearchBean {
    /**
     * Both lists start null, not empty.
     */
    private List<HotSearchWord> list;
    private List<HotSearchWord> listHot;

    public List<HotSearchWord> getList() {
        return list;
    }

    public List<HotSearchWord> getListHot() {
        return listHot;
    }

    public static class HotSearchWord {
        private String word;

        public String getWord() {
            return word;
        }
    }


}
