/*
 * Holds one product's detail data: the main product map, a list of name and value parameters, a
 * bMap with about text and a sort value, a cart count, an isCon int, and the comment list with its
 * count. Every field has a getter only, so the data is filled from outside and then only read.
 * Fields that were never filled return null for objects and lists and 0 for ints.
 */
package com.mz.ozy.bean;

import java.util.List;

public class ShopDetailBean {

    /**
     * map : {"id":"24","tradename":"测试商品","img_zt":"292","price":"0.01","img_xq":"[{\"title\":\"\"}]"}
     */

    private ShopMapBean map;

    /**
     * The accessors for cList and bMap are named getcList and getbMap, with a lower-case letter
     * after get.
     */
    private List<ParameterBean> cList;
    /**
     * buyCarNum, isCon and comNum are ints and read as 0 when absent. comNum is a separate field,
     * so it is not derived from the size of comList.
     */
    private int buyCarNum;
    private BMapBean bMap;
    public List<ParameterBean> getcList() {
        return cList;
    }
    public BMapBean getbMap() {
        return bMap;
    }

    public int getBuyCarNum() {
        return buyCarNum;
    }

    private int isCon;

    public int getIsCon() {
        return isCon;
    }

    private List<ComListBean> comList;

    public List<ComListBean> getComList() {
        return comList;
    }

    private int comNum;

    public int getComNum() {
        return comNum;
    }

    public ShopMapBean getMap() {
        return map;
    }


    /**
     * One parameter row, a name in cname and a value in cvalue, both strings.
     */
    public static class ParameterBean {

        private String cname;
        private String cvalue;

        public String getCvalue() {
            return cvalue;
        }

        public String getCname() {
            return cname;
        }

    }

    public static class BMapBean {

        private String about;
        private int sort;

        public String getAbout() {
            return about;
        }

        public int getSort() {
            return sort;
        }
    }

        /**
         * One comment, with its content, nickname, avatar path, created time and an img string.
         */
        public static class ComListBean {
        /**
         * content : 评论内容
         * nickname : 昵称
         * useravatar : 头像路径
         */

        private String content;
        private String nickname;
        private String useravatar;
        private String created;

        private String img;

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
            public String getCreated() {
                return created;
            }

        public String getNickname() {
            return nickname;
        }

        public String getUseravatar() {
            return useravatar;
        }
    }

    public static class ShopMapBean {
        /**
         * id : 24
         * tradename : 测试商品
         * img_zt : 292
         * price : 0.01
         * img_xq : [{"title":""}]
         */

        private int id;
        private String shopbv;
        private int state;
        private String tradename;
        private String img_zt;
        private String price;
        private String market_price;
        /**
         * img_xq is a plain string holding JSON array text, as the sample shows, so callers must
         * parse it separately to reach its entries.
         */
        private String img_xq;
        private String place;
        private String maketime;
        private String activityName;
        private String weight;

        public String getActivityName() {
            return activityName;
        }

        public String getMaketime() {
            return maketime;
        }

        /**
         * getStarttime comes before the starttime field, which Java allows, since field order does
         * not affect access.
         */
        public String getStarttime() {
            return starttime;
        }

        private String starttime;
        public String getPlace() {
            return place;
        }

        public String getWeight() {
            return weight;
        }

        public String getShopbv() {
            return shopbv;
        }

        public int getId() {
            return id;
        }
        public int getState() {
            return state;
        }
        public String getTradename() {
            return tradename;
        }

        public String getPrice() {
            return price;
        }

        public String getImg_xq() {
            return img_xq;
        }

        public String getMarket_price() {
            return market_price;
        }

        /**
         * vido is spelled as shown and, like the other fields, is null when absent.
         */
        private String vido;
        public String getVido() {
            return vido;
        }

        public String getImg_zt() {
            return img_zt;
        }


        private String described;

        public String getDescribed() {
            return described;
        }
    }
}
