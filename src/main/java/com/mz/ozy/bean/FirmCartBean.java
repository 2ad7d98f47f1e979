/*
 * Tracks one store's cart items along with the Android views that show each item's quantity and
 * check box, and keeps running totals of quantity, price, market price and discount over the
 * checked items only. carList, mTextViews and mImageViews are parallel lists: one groupPosition
 * indexes all three, so views must be added in the same order as products. The totals are updated
 * step by step by setItemCheck, addSelectNum, minusSelectNum and setAllCheck rather than
 * recomputed, and are reset to zero in deleteGoodsView and in setAllCheck(false). Discount type 0
 * gives a flat amount once a threshold is met, and type 1 gives it once per threshold reached.
 */
package com.mz.ozy.bean;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.utils.CalendarUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 购物车商家分组
 */
public class FirmCartBean {
    /**
     * Running totals over checked items only; every change to an item's check flag or quantity
     * must go through the methods below, or these sums stop matching the list.
     */
    private int totalNum = 0;
    private double totalPrice = 0;
    private double totalMarketPrice = 0;
    private double totalDiscountPrice = 0;
    /**
     * Only stored and returned; no total computation reads it, since they parse each item's own
     * market price instead.
     */
    private double market_price = 0;
    private String date;
    /**
     * Quantity views, one per item, at the same index as carList; addSelectNum and minusSelectNum
     * write the new quantity into them.
     */
    private List<TextView> mTextViews = new ArrayList<>();
    /**
     * Item check box views, index-aligned with carList; their image switches between the selected
     * and normal mipmap whenever an item's check state changes here.
     */
    private List<ImageView> mImageViews = new ArrayList<>();
    private List<CartListBean> carList = new ArrayList<>();
    /**
     * Result of the last setAllCheckState or setAllCheck call; setCarCheck decides which way to
     * toggle from it.
     */
    private boolean isAllCheck = false;
    /**
     * Store-level check box; it must be set through setCurImageView before setAllCheckState or
     * setAllCheck is called, because they use it without a null check and would throw
     * NullPointerException.
     */
    private ImageView mCartImageView;
    private int producttype;

    public double getMarket_price() {
        return market_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public int getProducttype() {
        return producttype;
    }

    public void setProducttype(int producttype) {
        this.producttype = producttype;
    }

    /**
     * Joins the ids of items whose check() is true, each followed by a comma, so checked ids 3 and
     * 7 give "3,7,", and no checked items give an empty string.
     */
    public String getCheckIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < carList.size(); i++) {
            CartListBean cartListBean = carList.get(i);
            if (cartListBean.check()) {
                stringBuilder.append(cartListBean.getId()).append(",");
            }
        }
        return stringBuilder.toString();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CartListBean> getCarList() {
        return carList;
    }

    /**
     * 刷新商品价钱
     */
    public void setItemCheck(int groupPosition) {
        // Treats the item's current flag as a change: checked adds its whole contribution and
        // unchecked subtracts it. Call it once per flip, after the flag is set, or the item is
        // counted twice or subtracted when it was never added; groupPosition must be valid for
        // both carList and mImageViews.
        CartListBean cartListBean = carList.get(groupPosition);
        ImageView iv = mImageViews.get(groupPosition);
        if (cartListBean.isCheck()) {
            iv.setImageResource(R.mipmap.cb_red_select);
            totalNum += cartListBean.getNum();

            double price = 0;
            // A null or empty price counts as 0, while any other non-numeric text makes
            // parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(cartListBean.getPrice())) {
                price = Double.parseDouble(cartListBean.getPrice());
            }
            //市场价
            double market_price = 0;
            if (!TextUtils.isEmpty(cartListBean.getMarket_price())) {
                market_price = Double.parseDouble(cartListBean.getMarket_price());
            }

            // Item subtotal, used only for the discount test; price 30 and quantity 4 give 120.
            double amount = price * cartListBean.getNum();
            totalPrice += price * cartListBean.getNum();
            totalMarketPrice += market_price * cartListBean.getNum();
            //计算多减
            if (cartListBean.getAcType() == 0) {
                if (amount >= Double.parseDouble(cartListBean.getAcAmt()))
                    totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt());
            } else if (cartListBean.getAcType() == 1) {
                int count = (int) (amount / Double.parseDouble(cartListBean.getAcAmt()));
                totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
            }
        } else {
            // Mirrors the checked branch, subtracting the same quantity, prices and discount. The
            // totals therefore return to their earlier values, as long as the quantity changed
            // only through addSelectNum or minusSelectNum while the item was checked.
            iv.setImageResource(R.mipmap.cb_red_normal);
            totalNum -= cartListBean.getNum();

            double price = 0;
            if (!TextUtils.isEmpty(cartListBean.getPrice())) {
                price = Double.parseDouble(cartListBean.getPrice());
            }
            //市场价
            double market_price = 0;
            if (!TextUtils.isEmpty(cartListBean.getMarket_price())) {
                market_price = Double.parseDouble(cartListBean.getMarket_price());
            }

            double amount = price * cartListBean.getNum();
            totalPrice -= price * cartListBean.getNum();
            totalMarketPrice -= market_price * cartListBean.getNum();
            //计算多减
            if (cartListBean.getAcType() == 0) {
                if (amount >= Double.parseDouble(cartListBean.getAcAmt()))
                    totalDiscountPrice -= Double.parseDouble(cartListBean.getAcDiscountAmt());
            } else if (cartListBean.getAcType() == 1) {
                int count = (int) (amount / Double.parseDouble(cartListBean.getAcAmt()));
                totalDiscountPrice -= Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
            }
        }
    }

    /**
     * 增加商品的数量
     */
    public void addSelectNum(int groupPosition) {
        TextView textView = mTextViews.get(groupPosition);
        CartListBean cartListBean = carList.get(groupPosition);
        // oldNum is kept so the discount for the previous quantity can be taken out before the one
        // for the new quantity is added.
        int oldNum = cartListBean.getNum();
        cartListBean.setNum(cartListBean.getNum() + 1);
        textView.setText(String.valueOf(cartListBean.getNum()));
        // Unchecked items only change their shown quantity; the totals cover checked items only,
        // so they are left alone.
        if (cartListBean.isCheck()) {
            double price = 0;
            if (!TextUtils.isEmpty(cartListBean.getPrice())) {
                price = Double.parseDouble(cartListBean.getPrice());
            }
            //市场价
            double market_price = 0;
            if (!TextUtils.isEmpty(cartListBean.getMarket_price())) {
                market_price = Double.parseDouble(cartListBean.getMarket_price());
            }

            // One more unit adds exactly one unit price and one market price to the totals.
            totalNum++;
            totalPrice += price;
            totalMarketPrice += market_price;
            //计算多减
            double oldAmount = oldNum * price;
            if (cartListBean.getAcType() == 0) {
                if (oldAmount >= Double.parseDouble(cartListBean.getAcAmt()))
                    totalDiscountPrice -= Double.parseDouble(cartListBean.getAcDiscountAmt());
            } else if (cartListBean.getAcType() == 1) {
                int count = (int) (oldAmount / Double.parseDouble(cartListBean.getAcAmt()));
                totalDiscountPrice -= Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
            }

            double amount = price * cartListBean.getNum();
            if (cartListBean.getAcType() == 0) {
                if (amount >= Double.parseDouble(cartListBean.getAcAmt()))
                    totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt());
            } else if (cartListBean.getAcType() == 1) {
                int count = (int) (amount / Double.parseDouble(cartListBean.getAcAmt()));
                totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
            }
        }
    }

    /**
     * 减少商品数量
     */
    public void minusSelectNum(int groupPosition) {
        TextView textView = mTextViews.get(groupPosition);
        CartListBean cartListBean = carList.get(groupPosition);
        int oldNum = cartListBean.getNum();
        // Decrements with no floor of its own, so the caller decides whether a quantity of 1 may
        // go lower.
        cartListBean.setNum(cartListBean.getNum() - 1);
        textView.setText(String.valueOf(cartListBean.getNum()));
        if (cartListBean.isCheck()) {
            double price = 0;
            if (!TextUtils.isEmpty(cartListBean.getPrice())) {
                price = Double.parseDouble(cartListBean.getPrice());
            }
            //市场价
            double market_price = 0;
            if (!TextUtils.isEmpty(cartListBean.getMarket_price())) {
                market_price = Double.parseDouble(cartListBean.getMarket_price());
            }

            // Same replace-the-discount scheme as addSelectNum, in reverse: with type 0, acAmt 100
            // and price 30, going from quantity 4 to 3 drops the subtotal from 120 to 90, which
            // removes the flat discount and adds none back.
            totalNum--;
            totalPrice -= price;
            totalMarketPrice -= market_price;
            //计算多减
            double oldAmount = oldNum * price;
            if (cartListBean.getAcType() == 0) {
                if (oldAmount >= Double.parseDouble(cartListBean.getAcAmt()))
                    totalDiscountPrice -= Double.parseDouble(cartListBean.getAcDiscountAmt());
            } else if (cartListBean.getAcType() == 1) {
                int count = (int) (oldAmount / Double.parseDouble(cartListBean.getAcAmt()));
                totalDiscountPrice -= Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
            }

            double amount = price * cartListBean.getNum();
            if (cartListBean.getAcType() == 0) {
                if (amount >= Double.parseDouble(cartListBean.getAcAmt()))
                    totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt());
            } else if (cartListBean.getAcType() == 1) {
                int count = (int) (amount / Double.parseDouble(cartListBean.getAcAmt()));
                totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
            }
        }
    }

    /**
     * 获取多减
     */
    public double getDiscountPrice(int groupPosition, int num) {
        // Computes the discount for a given quantity num without touching any total, using the
        // same type 0 and type 1 rules as the running totals. A null or empty price gives amount
        // 0, so type 0 then applies only when acAmt is 0 or less.
        CartListBean cartListBean = carList.get(groupPosition);
        double price = 0;
        if (!TextUtils.isEmpty(cartListBean.getPrice())) {
            price = Double.parseDouble(cartListBean.getPrice());
        }
        double amount = num * price;
        if (cartListBean.getAcType() == 0) {  //减价
            if (amount >= Double.parseDouble(cartListBean.getAcAmt()))
                return Double.parseDouble(cartListBean.getAcDiscountAmt());
        } else if (cartListBean.getAcType() == 1) {  //每满减
            int count = (int) (amount / Double.parseDouble(cartListBean.getAcAmt()));
            return Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
        }
        return 0;
    }

    /**
     * 获取商品原价
     */
    public double getMarketPrice(int groupPosition) {
        // Parses the item's market price string, returning 0 when it is null or empty.
        CartListBean cartListBean = carList.get(groupPosition);

        double market_price = 0;
        if (!TextUtils.isEmpty(cartListBean.getMarket_price())) {
            market_price = Double.parseDouble(cartListBean.getMarket_price());
        }
        return market_price;
    }

    /**
     * 获取商品价格
     */
    public double getPrice(int groupPosition) {
        // Same empty-to-0 rule as getMarketPrice, applied to the selling price.
        CartListBean cartListBean = carList.get(groupPosition);

        double price = 0;
        if (!TextUtils.isEmpty(cartListBean.getPrice())) {
            price = Double.parseDouble(cartListBean.getPrice());
        }
        return price;
    }

    /**
     * 删除子view
     */
    public void deleteGoodsView() {
        // Keeps only unchecked items and their views, rebuilding all three lists so their indexes
        // stay aligned; the totals, which count checked items only, drop to zero.
        List<TextView> newTextViews = new ArrayList<>();
        List<ImageView> newImageViews = new ArrayList<>();
        List<CartListBean> newProducts = new ArrayList<>();
        for (int i = 0; i < carList.size(); i++) {
            if (!carList.get(i).check()) {
                newTextViews.add(mTextViews.get(i));
                newImageViews.add(mImageViews.get(i));
                newProducts.add(carList.get(i));
            }
        }
        carList = newProducts;
        mTextViews = newTextViews;
        mImageViews = newImageViews;
        totalNum = 0;
        totalPrice = 0;
        totalMarketPrice = 0;
        totalDiscountPrice = 0;
    }

    /**
     * 添加商品数量view
     */
    public void addTextViews(TextView textView) {
        // Must be called in the same order as products are added to carList, because later lookups
        // use one index for both lists.
        mTextViews.add(textView);
    }

    /**
     * 获取商品数量view
     */
    public TextView getTextView(int groupPosition) {
        return mTextViews.get(groupPosition);
    }

    /**
     * 删除商品数量view
     */
    public void removeTextViews(int groupPosition) {
        // Removes only the view; carList and mImageViews keep their entries, so indexes stay
        // aligned only if the matching entries are removed too.
        mTextViews.remove(groupPosition);
    }

    /**
     * 添加商品选择框view
     */
    public void addImageViews(ImageView imageView) {
        mImageViews.add(imageView);
    }

    /**
     * 设置商家选择框view
     */
    public void setCurImageView(ImageView ImageView) {
        mCartImageView = ImageView;
    }

    /**
     * 获取商品选择框view
     */
    public void getImageView(int groupPosition) {
        mImageViews.get(groupPosition);
    }

    /**
     * 删除商品选择框view
     */
    public void removeImageViews(int groupPosition) {
        // Like removeTextViews, this leaves carList and mTextViews untouched.
        mImageViews.remove(groupPosition);
    }

    /**
     * 设置商家下面全部商品
     */
    public void setCarList(List<CartListBean> carList) {
        // Replaces the list reference as given; the view lists and totals are not touched, so they
        // must be rebuilt to match.
        this.carList = carList;
    }

    /**
     * 添加商品
     */
    public void addProduct(CartListBean cartListBean) {
        this.carList.add(cartListBean);
    }

    /**
     * 是否全部选中
     */
    public boolean setAllCheckState() {
        // Starts true, so an empty list counts as all checked; the first unchecked item ends the
        // scan.
        boolean isCheck = true;
        for (CartListBean cartListBean : carList) {
            if (!cartListBean.isCheck()) {
                isCheck = false;
                break;
            }
        }
        isAllCheck = isCheck;
        // The store check box mirrors the result.
        if (isAllCheck) mCartImageView.setImageResource(R.mipmap.cb_red_select);
        else mCartImageView.setImageResource(R.mipmap.cb_red_normal);
        return isAllCheck;
    }

    /**
     * 判断商品check
     */
    public boolean isItemCheck(int groupPosition) {
        CartListBean cartListBean = carList.get(groupPosition);
        return cartListBean.check();
    }

    /**
     * 获取商家商品数量
     */
    public int getChildCount() {
        return carList.size();
    }

    /**
     * 获取商家选中商品数量
     */
    public int getTotalNum() {
        return totalNum;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalMarketPrice() {
        return totalMarketPrice;
    }

    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    /**
     * 面板点击商家来设置批量选择
     */
    public void setCarCheck() {
        // Toggles the whole store from the stored isAllCheck, so that flag must be current, as
        // setAllCheckState or setAllCheck leave it.
        if (isAllCheck) {
            setAllCheck(false);
        } else {
            setAllCheck(true);
        }
    }

    /**
     * 设置全部选中状态
     */
    public void setAllCheck(boolean isCheck) {
        isAllCheck = isCheck;
        if (isCheck) mCartImageView.setImageResource(R.mipmap.cb_red_select);
        else mCartImageView.setImageResource(R.mipmap.cb_red_normal);
        for (int i = 0; i < carList.size(); i++) {
            CartListBean cartListBean = carList.get(i);

            // Unchecking sets every total to zero instead of subtracting per item, because after
            // the loop no item of this store is checked.
            if (!isCheck) {
                cartListBean.setCheck(false);
                mImageViews.get(i).setImageResource(R.mipmap.cb_red_normal);

                totalNum = 0;
                totalPrice = 0;
                totalMarketPrice = 0;
                totalDiscountPrice = 0;
            } else {
                // Only items not yet checked are added, so items already counted are not counted
                // twice; their contribution follows the same price, market price and discount
                // rules as setItemCheck.
                if (!cartListBean.isCheck()) {
                    cartListBean.setCheck(true);
                    mImageViews.get(i).setImageResource(R.mipmap.cb_red_select);

                    double price = 0;
                    if (!TextUtils.isEmpty(cartListBean.getPrice())) {
                        price = Double.parseDouble(cartListBean.getPrice());
                    }
                    //市场价
                    double market_price = 0;
                    if (!TextUtils.isEmpty(cartListBean.getMarket_price())) {
                        market_price = Double.parseDouble(cartListBean.getMarket_price());
                    }

                    totalNum += cartListBean.getNum();
                    totalPrice += price * cartListBean.getNum();
                    totalMarketPrice += market_price * cartListBean.getNum();
                    //计算多减
                    double amount = price * cartListBean.getNum();
                    if (cartListBean.getAcType() == 0) {
                        if (amount >= Double.parseDouble(cartListBean.getAcAmt()))
                            totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt());
                    } else if (cartListBean.getAcType() == 1) {
                        int count = (int) (amount / Double.parseDouble(cartListBean.getAcAmt()));
                        totalDiscountPrice += Double.parseDouble(cartListBean.getAcDiscountAmt()) * count;
                    }
                }
            }
        }
    }

    /**
     * Round-trips date through CalendarUtils; a ParseException is swallowed and, like a null parse
     * result, makes the method return null instead of throwing.
     */
    public String getFormatDate() {
        Date date = null;
        try {
            date = CalendarUtils.string2Date(this.date);
        } catch (ParseException e) {

        }
        if (date == null) return null;
        return CalendarUtils.date2String(date);
    }
}
