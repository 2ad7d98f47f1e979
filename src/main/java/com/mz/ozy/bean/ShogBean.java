/*
 * Paged list of entries, each with an int id, img1, title and created value, on top of the
 * inherited status fields. Reading goes getPage(), getPageItems(), then each entry. Its entries
 * share the title, img1 and created names with ShogDetailBean, but neither class extends the
 * other, so values must be copied field by field.
 */
package com.mz.ozy.bean;

import java.util.List;

public class ShogBean extends NetBean {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Null until set; treat null and empty the same before iterating.
         */
        private List<PageItemsBean> pageItems;
        private int pageSize;
        private int pageNumber;
        private int pageTotle;

        public List<PageItemsBean> getPageItems() {
            return pageItems;
        }

        public void setPageItems(List<PageItemsBean> pageItems) {
            this.pageItems = pageItems;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageTotle() {
            return pageTotle;
        }

        public void setPageTotle(int pageTotle) {
            this.pageTotle = pageTotle;
        }

        public static class PageItemsBean {
            /**
             * Defaults to 0 when unset, so 0 cannot tell a missing id from a real one.
             */
            private int id;
            private String img1;
            private String title;
            /**
             * Kept as an unparsed String, so sorting by it uses text ordering unless it is
             * converted first.
             */
            private String created;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg1() {
                return img1;
            }

            public void setImg1(String img1) {
                this.img1 = img1;
            }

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
        }
    }
}
