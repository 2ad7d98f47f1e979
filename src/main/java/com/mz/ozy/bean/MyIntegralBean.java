/*
 * Carries the data for one integral screen: a check count, a sign card count, an avatar path and
 * four lists of nested beans (check records, banners, check settings and topic entries). Every
 * field is private and has only a getter, so nothing in these classes writes them. A newly built
 * object therefore holds Java defaults (zero counts and null lists) until it is filled from
 * outside. The nested beans are Serializable value holders and share no state with the outer
 * object.
 */
package com.mz.ozy.bean;

import java.io.Serializable;
import java.util.List;

public class MyIntegralBean extends NetBean {

    /**
     * frequency : 1
     * checkList : [{"integral":"","inittime":"2017-11-17","frequency":0}]
     * signCardNum : 0
     * huatList : [{"title":"","img":"/uploads/mlmMoble/202801510885229901232.png","id":30}]
     */

    private int frequency;
    private String useravatar;
    private int signCardNum;
    private List<CheckListBean> checkList;
    /**
     * Items here are HomeBean.BannerListBean, not the nested BannerListBean below. The two share a
     * simple name but are separate types, so changing the nested class leaves the item shape of
     * this list unchanged.
     */
    private List<HomeBean.BannerListBean> bannerList;
    private List<CheckSetListBean> checkSetList;
    /**
     * The response key in the sample above is huatList, which matches this field's name. Each item
     * is a TopicListBean holding title, img and id.
     */
    private List<TopicListBean> huatList;

    public int getFrequency() {
        return frequency;
    }

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public int getSignCardNum() {
        return signCardNum;
    }

    public List<HomeBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<CheckSetListBean> getCheckSetList() {
        return checkSetList;
    }

    public List<TopicListBean> getHuatList() {
        return huatList;
    }

    /**
     * One check record. integral and inittime stay as text exactly as received, so an empty
     * integral, as in the sample, remains an empty string and is not turned into zero.
     */
    public static class CheckListBean implements Serializable{
        /**
         * integral :
         * inittime : 2017-11-17
         * frequency : 0
         */

        private String integral;
        private String inittime;
        private int frequency;

        public String getIntegral() {
            return integral;
        }

        public String getInittime() {
            return inittime;
        }

        public int getFrequency() {
            return frequency;
        }
    }

    public static class BannerListBean implements Serializable{
        /**
         * title : 积分宝藏
         * id : 17
         * sort : 4
         * systemType : 0
         * created :
         */

        private String title;
        private String imgPath;
        private int id;
        private int sort;
        private int systemType;
        private String created;

        public String getCreated() {
            return created;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getTitle() {
            return title;
        }

        public int getSystemType() {
            return systemType;
        }

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }
    }

    /**
     * Keeps pname and pvalue as separate strings and does no lookup of its own, so finding a row
     * by pname is left to the callers.
     */
    public static class CheckSetListBean implements Serializable{
        /**
         * pname : 签到标题
         * id : 1
         * remark :
         */

        private String pname;
        private String pvalue;
        private String remark;
        private int id;

        public String getPname() {
            return pname;
        }

        public String getPvalue() {
            return pvalue;
        }

        public String getRemark() {
            return remark;
        }

        public int getId() {
            return id;
        }
    }

    public static class TopicListBean implements Serializable {
        /**
         * title :
         * img : /uploads/mlmMoble/202801510885229901232.png
         * id : 30
         */

        private String title;
        private String img;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getId() {
            return id;
        }
    }
}
