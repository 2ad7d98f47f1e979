/*
 * Binds each home-feed product into an item_sort_food row: name, description, weight in grams, a
 * combined cash-and-points price, the first of its comma-separated images and an optional BV
 * label. The list calls convert for each visible row, and convert calls getPrice to build the
 * price text. Taps on the whole row and on the cart icon are only registered here. They reach
 * whatever child-click listener the owner sets on this adapter.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

/**
 * 首页个性化排序信息流列表
 */

public class HomeSortAdapter extends BaseQuickAdapter<HomeMerBean.ProductListBean, BaseViewHolder> {
    public HomeSortAdapter(List<HomeMerBean.ProductListBean> data) {
        super(R.layout.item_sort_food, data);
    }

    /**
     * Every branch either sets or hides its view, because rows are recycled and a skipped view
     * would keep the previous product's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeMerBean.ProductListBean item) {
        helper.setText(R.id.tv_goods_name, item.getTradename());
        helper.setText(R.id.tv_benifit_kind, item.getDescribed());
        if (!TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_unit_price, item.getWeight() + "g");
        } else {
            helper.setText(R.id.tv_unit_price, "");
        }
        helper.setText(R.id.tv_goods_price, getPrice(item));
        ImageView iv_goods_banner = helper.getView(R.id.iv_goods_banner);
        // Splitting an empty string gives one element, so imgUrl[0] always exists even when there
        // is no image; for "a.jpg,b.jpg" only a.jpg is loaded.
        String[] imgUrl = "".split(",");
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            imgUrl = item.getImg_zt().split(",");
        }
        GlideUtils.loadRoundImg(mContext, iv_goods_banner, imgUrl[0], R.mipmap.default_foods_icon, 4);
        // A non-numeric shopbv throws NumberFormatException out of convert; "0" or "0.00" hides
        // the label with GONE instead.
        if (!TextUtils.isEmpty(item.getShopbv()) && Double.parseDouble(item.getShopbv()) != 0) {
            helper.setVisible(R.id.tv_shop_bv, true);
            helper.setText(R.id.tv_shop_bv, item.getShopbv() + "BV");
        } else {
            helper.setGone(R.id.tv_shop_bv, false);
        }
        helper.addOnClickListener(R.id.ll_item_view);
        helper.addOnClickListener(R.id.iv_sort_car);
    }

    /**
     * Builds cash, points, or both: price "12.5" with market_price "30" gives "¥12.5+30积分", price
     * "0" with "30" gives "30积分", and neither gives "¥0.00". Non-numeric input throws
     * NumberFormatException.
     */
    private String getPrice(HomeMerBean.ProductListBean productBean) {
        String priceStr = "";
        if (!TextUtils.isEmpty(productBean.getPrice()) && Double.parseDouble(productBean.getPrice()) != 0) {
            priceStr = "¥" + productBean.getPrice();
        }
        if (!TextUtils.isEmpty(productBean.getMarket_price()) && Double.parseDouble(productBean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(priceStr)) {
                priceStr = priceStr + "+" + productBean.getMarket_price() + "积分";
            } else {
                priceStr = priceStr + productBean.getMarket_price() + "积分";
            }
        }
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "¥0.00";
        }
        return priceStr;
    }
}
