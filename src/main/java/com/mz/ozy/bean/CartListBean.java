/*
 * Describes one cart line: product identity, String prices, quantity, shop-level counts,
 * discount-activity values and two selection states. Values pass straight through getters and
 * setters, and nothing here computes totals. Several fields, such as id, name and the activity
 * values, have getters only.
 */
package com.mz.ozy.bean;

public class CartListBean {

    private int producttype;
    private int id;
    /**返回的是同一家店铺同一种商品规格的个数*/
    private int num;
    private String price;
    private String product_id;
    private String market_price;
    private String name;
    private String img_zt;
    private String remark;
    private String tradename;
    private String cartId;


    private String  starttime;//年金开始时间

    /** * 是否参与满减 0,未满足满减条件,1,满足满减条件*/
    private int acType = -1;

    /**活动类型*/
    private String activityName;

    /**红色部分金额 //价格*/
    private String acDiscountAmt;

    private String acAmt;

    /**是否选中*/
    private boolean check;

    /**
     * isCheck is an int kept apart from the boolean check; setCheck never changes it and
     * setIsCheck never changes check, so code using both must keep them in step itself.
     */
    private int isCheck;

    /**返回同一家店铺下商品的数量，默认商品选中*/
    private int goodsCnt;

    /**
     * index is only stored; nothing here assigns it from a list position.
     */
    private int index;

    /**
     * 订单类型  普通商品 0
     * 商城商品 1
     * 时间货币 2 标识
     */
    private int type = 0;

    /**
     * type starts at 0, the ordinary-goods value in its field comment, so an unset line counts as
     * ordinary goods.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProducttype() {
        return producttype;
    }

    public void setProducttype(int producttype) {
        this.producttype = producttype;
    }

    public String getAcAmt() {
        return acAmt;
    }

    public String getAcDiscountAmt() {
        return acDiscountAmt;
    }

    /**
     * Returns -1 when the value was never filled, since the field starts at -1, which lets callers
     * tell missing data from the documented 0 and 1.
     */
    public int getAcType() {
        return acType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * isCheck() and check() both return the boolean check field; neither reads the int isCheck,
     * which only getIsCheck returns.
     */
    public boolean isCheck() {
        return check;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public boolean check() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    /**
     * price and market_price are Strings, so any total needs parsing first, and null or
     * non-numeric text fails that parse.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getImg_zt() {
        return img_zt;
    }

    public void setImg_zt(String img_zt) {
        this.img_zt = img_zt;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
