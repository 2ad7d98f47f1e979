/*
 * Adds a list of ArticleTypeBean to NetBean; the getter and setter share one list reference, so
 * outside changes show through.
 */
package com.mz.ozy.bean;

import java.util.List;

public class ArticleTypeListBean extends NetBean {

    private List<ArticleTypeBean> list;

    public List<ArticleTypeBean> getList() {
        return list;
    }

    public void setList(List<ArticleTypeBean> list) {
        this.list = list;
    }
}
