/*
 * Binds product rows on the submit-order screen. For each row it picks a cover image from one of
 * two image fields or falls back to the app logo. It picks the trade name or, if that is empty,
 * the product name as the title. It also shows the spec name and the count. getPrice builds the
 * price text from a cash price and a points price, so a row can show cash, points or both.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class SubmitOrderAdapter extends BaseQuickAdapter<FirmOrderBean.ProductMapBean, BaseViewHolder> {

    public SubmitOrderAdapter(List<FirmOrderBean.ProductMapBean> data) {
        super(R.layout.view_item_submit_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmOrderBean.ProductMapBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_only_goods_icon);
        String img_zt = item.getImg_zt();
        String imgZt = item.getImgZt();
        // img_zt is tried before imgZt. Either field may hold a comma-separated list, and only the
        // first URL is loaded; for example, "a.jpg,b.jpg" loads a.jpg.
        if (!TextUtils.isEmpty(img_zt)) {
            String[] urlArray = img_zt.trim().split(",");
            Glide.with(mContext)
                    .load(urlArray[0])
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivIcon);
        } else if (!TextUtils.isEmpty(imgZt)) {
            String[] urlArray = imgZt.trim().split(",");
            Glide.with(mContext)
                    .load(urlArray[0])
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivIcon);
        } else {
            // Used only when both image fields are empty.
            GlideUtils.loadImg(mContext, ivIcon, Integer.valueOf(R.mipmap.logo));
        }
        if (!TextUtils.isEmpty(item.getTradename())) {
            helper.setText(R.id.tv_only_goods_title, item.getTradename());
        } else {
            helper.setText(R.id.tv_only_goods_title, item.getProductName());
        }
        helper.setText(R.id.tv_only_goods_info, item.getgName());
        helper.setText(R.id.tv_goods_price, getPrice(item));
        helper.setText(R.id.tv_count, "×" + item.getNum());
    }


    /**
     * Joins a cash part "¥price" and a points part "marketPrice积分" with "+" when both are present
     * and non-zero. For example, price "12.5" and marketPrice "100" give "¥12.5+100积分", price "0"
     * and marketPrice "100" give "100积分", and both empty or zero give "¥0.00". Non-numeric text
     * makes Double.parseDouble throw NumberFormatException.
     */
    private String getPrice(FirmOrderBean.ProductMapBean item) {
        String tradePrice = "";
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            tradePrice += "¥" + item.getPrice();
        }
        if (!TextUtils.isEmpty(item.getMarketPrice()) && Double.parseDouble(item.getMarketPrice()) != 0) {
            if (!TextUtils.isEmpty(tradePrice)) {
                tradePrice += "+";
                tradePrice += item.getMarketPrice();
                tradePrice += "积分";
            } else {
                tradePrice += item.getMarketPrice();
                tradePrice += "积分";
            }
        }
        if (TextUtils.isEmpty(tradePrice)) {
            tradePrice = "¥0.00";
        }
        return tradePrice;
    }
}
