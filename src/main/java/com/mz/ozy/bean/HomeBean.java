/*
 * Response whose only field is msgMap, a MsgMapBean with title and content strings. It also
 * declares three nested item types: BannerListBean with an image path, a ref string and an int
 * type; MsgListBean with a string id; and ProductlistBean with an int id plus name, image and two
 * price strings.
 */
package com.mz.ozy.bean;

public class HomeBean extends NetBean {
    /**
     * Null until set, so getMsgMap().getTitle() needs a null check first.
     */
    private MsgMapBean msgMap;

    public MsgMapBean getMsgMap() {
        return msgMap;
    }

    public void setMsgMap(MsgMapBean msgMap) {
        this.msgMap = msgMap;
    }

    public static class BannerListBean {
        private String imgPath;
        private String ref;
        /**
         * An int code that reads 0 when unset and is not interpreted here.
         */
        private int type;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getRef() {
            return ref;
        }

        public void setRef(String ref) {
            this.ref = ref;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class MsgListBean {
        /**
         * The id is a string here, unlike the int id of ProductlistBean.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class MsgMapBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class ProductlistBean {
        private int id;
        private String tradename;
        private String img_zt;
        /**
         * Both prices are strings, so they keep the exact text received, e.g. "99.00" is not
         * shortened to 99.0.
         */
        private String price;
        private String market_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTradename() {
            return tradename;
        }

        public void setTradename(String tradename) {
            this.tradename = tradename;
        }

        public String getImg_zt() {
            return img_zt;
        }

        public void setImg_zt(String img_zt) {
            this.img_zt = img_zt;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }
    }
}
