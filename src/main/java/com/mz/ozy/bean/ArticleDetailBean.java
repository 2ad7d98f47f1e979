/*
 * Response for a single article. The collection flag and count sit at the top level, while the
 * article itself is the nested ArticleDetail held in huatMap. huatMap is null until set, so
 * reading the body goes through a null check.
 */
package com.mz.ozy.bean;

public class ArticleDetailBean extends NetBean {
    private int isCollection;
    /**
     * ArticleBean names its count collNum; the count here is collectionNum.
     */
    private int collectionNum;
    private ArticleDetail huatMap;

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public ArticleDetail getHuatMap() {
        return huatMap;
    }

    public void setHuatMap(ArticleDetail huatMap) {
        this.huatMap = huatMap;
    }

    /**
     * created is text rather than a date type, and browseNum and sctype are ints that read 0 when
     * not set.
     */
    public static class ArticleDetail {
        private String title;
        private String created;
        private int browseNum;
        private String typeName;
        private int sctype;
        /**
         * vido and img1 are plain strings that nothing here parses or checks.
         */
        private String vido;
        private String img1;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getSctype() {
            return sctype;
        }

        public void setSctype(int sctype) {
            this.sctype = sctype;
        }

        public String getVido() {
            return vido;
        }

        public void setVido(String vido) {
            this.vido = vido;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
