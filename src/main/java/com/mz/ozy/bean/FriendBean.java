/*
 * Response with two parts. promotion_map is a PromotionMapBean holding an id, a certificate
 * string, and state and upgrade ints, and page is a paged list of people. Each PageItemsBean row
 * gives an invitecode, an int grade, username and uname strings, regtime as text and a useravatar
 * string. Its paging type has the same shape as those nested in other responses but is its own
 * class, so the two cannot be swapped.
 */
package com.mz.ozy.bean;

import java.util.List;

public class FriendBean extends NetBean {
    private PromotionMapBean promotion_map;
    private PageBean page;

    public PromotionMapBean getPromotion_map() {
        return promotion_map;
    }

    public void setPromotion_map(PromotionMapBean promotion_map) {
        this.promotion_map = promotion_map;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PromotionMapBean {
        private String id;
        private String certificate;
        /**
         * Starts at 4 rather than 0, so getState returns 4 if nothing sets state; a bean whose
         * state is set to 0 still reads 0.
         */
        private int state = 4;
        /**
         * Has no initializer and reads 0 until set.
         */
        private int upgrade;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getUpgrade() {
            return upgrade;
        }

        public void setUpgrade(int upgrade) {
            this.upgrade = upgrade;
        }
    }

    /**
     * Same fields as the paging types in BalanceDetailBean and GoodsListBean, but a distinct
     * class.
     */
    public static class PageBean {
        private List<PageItemsBean> pageItems;
        private int pageSize;
        private int pageNumber;
        /**
         * pageSize, pageNumber and pageTotle read 0 when absent.
         */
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

        /**
         * grade is the only int in a row; the other five fields are strings that read null when
         * unset.
         */
        public static class PageItemsBean {
            private String invitecode;
            private int grade;
            private String username;
            private String uname;
            private String regtime;
            private String useravatar;

            public String getInvitecode() {
                return invitecode;
            }

            public void setInvitecode(String invitecode) {
                this.invitecode = invitecode;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getRegtime() {
                return regtime;
            }

            public void setRegtime(String regtime) {
                this.regtime = regtime;
            }

            public String getUseravatar() {
                return useravatar;
            }

            public void setUseravatar(String useravatar) {
                this.useravatar = useravatar;
            }
        }
    }
}
