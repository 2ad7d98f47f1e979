/*
 * Fills a home-page product card with the product name, a combined price text and the first
 * picture, and registers the card's root for child-click callbacks.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class HomeCoinsAdapter extends BaseQuickAdapter<HomeBean.ProductlistBean, BaseViewHolder> {

    public HomeCoinsAdapter(List<HomeBean.ProductlistBean> data) {
        super(R.layout.item_home_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ProductlistBean item) {
        helper.setText(R.id.tv_title, String.valueOf(item.getTradename()));
        String newIcon = item.getImg_zt();
        // Only the first comma-separated entry is loaded. An empty string still splits into one
        // empty entry, so get(0) below stays in range.
        String[] newIcons = newIcon.split(",");
        List listNewIcon = Arrays.asList(newIcons);
        String market_price = "";
        // For price "12" and market price "5" the text is "12KT+5消费积分"; with only the market price
        // it is "5消费积分". Empty or zero values are skipped, and non-numeric ones throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            market_price = market_price + item.getPrice() + "KT";
        }
        if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(market_price)) {
                market_price = market_price + "+" + item.getMarket_price() + "消费积分";
            } else {
                market_price = market_price + item.getMarket_price() + "消费积分";
            }

        }
        helper.setText(R.id.tv_price, TextUtils.isEmpty(market_price) ? "0.00KT" : market_price);
        ImageView ivShopPic = helper.itemView.findViewById(R.id.image);
        GlideUtils.loadImg(mContext, ivShopPic, (String) listNewIcon.get(0));

        helper.addOnClickListener(R.id.ll_item);
    }
}
