/*
 * Holds a date and one refund_map record carrying product data, String amounts, int codes for
 * state, refund_reason and apply_service, three image slots and instructions. Every field has a
 * getter and setter that pass the value straight through, so the object is filled and read only
 * through these accessors, with no derived values.
 */
package com.mz.ozy.bean;

public class CarGoodsDetailBean {

    /**
     * date is kept as a raw String and is not checked against created or endtime inside
     * refund_map.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Null until setRefund_map is called; callers reading nested fields must check it first.
     */
    private RefundMapBean refund_map;

    public RefundMapBean getRefund_map() {
        return refund_map;
    }

    public void setRefund_map(RefundMapBean refund_map) {
        this.refund_map = refund_map;
    }

    public static class RefundMapBean {


        /**
         * number is a String, so leading zeros or letters survive, and nothing in this class
         * parses it.
         */
        private String number;
        /**
         * Amounts are Strings; arithmetic needs parsing, and null or non-numeric text would fail
         * that parse.
         */
        private String amount_bv;
        private String amount_xf;
        private String amount_zt;
        private String product_name;
        private int num;
        private int state;
        /**
         * refund_reason and apply_service, like state, are int codes with no constants here; 0 is
         * both the default and a possible real value, so an unset field cannot be told apart from
         * a set one.
         */
        private int refund_reason;
        private int apply_service;
        /**
         * 访问地址
         */
        private String tesq;
        private String company;

        /**
         * Images use three fixed fields rather than a list, so a fourth image has no slot; unused
         * slots stay null, and ztimg is kept separate from them.
         */
        private String img1;
        private String img2;
        private String img3;
        private String ztimg;
        /**
         * 规格
         */
        private String arrribute_name;
        /**
         * 生效时间
         */
        private String created;
        /**
         * 过期时间
         **/
        private String endtime;

        /**
         * Free text passed through as given, with no length or null check.
         */
        private String instructions;

        /**
         * producttype defaults to 0 and is independent of the other codes.
         */
        private int producttype;

        public int getProducttype() {
            return producttype;
        }

        public void setProducttype(int producttype) {
            this.producttype = producttype;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public String getZtimg() {
            return ztimg;
        }

        public void setZtimg(String ztimg) {
            this.ztimg = ztimg;
        }

        public String getArrribute_name() {
            return arrribute_name;
        }

        public void setArrribute_name(String arrribute_name) {
            this.arrribute_name = arrribute_name;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getAmount_zt() {
            return amount_zt;
        }

        public void setAmount_zt(String amount_zt) {
            this.amount_zt = amount_zt;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAmount_bv() {
            return amount_bv;
        }

        public void setAmount_bv(String amount_bv) {
            this.amount_bv = amount_bv;
        }

        public int getApply_service() {
            return apply_service;
        }

        public void setApply_service(int apply_service) {
            this.apply_service = apply_service;
        }

        public String getAmount_xf() {
            return amount_xf;
        }

        public void setAmount_xf(String amount_xf) {
            this.amount_xf = amount_xf;
        }

        public String getTesq() {
            return tesq;
        }

        public void setTesq(String tesq) {
            this.tesq = tesq;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(int refund_reason) {
            this.refund_reason = refund_reason;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }
    }
}
