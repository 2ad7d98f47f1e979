/*
 * Binds one shop item row: the title, the description, the first cover image with 5 as the corner
 * argument, and a price line that mixes cash and points. Taps on btn_refund reach the list's
 * child-click listener.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyShopBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<MyShopBean.PageBean.PageItemsBean, BaseViewHolder> {

    public CardListAdapter(List<MyShopBean.PageBean.PageItemsBean> dataList) {
        super(R.layout.item_my_shop, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShopBean.PageBean.PageItemsBean item) {
        helper.addOnClickListener(R.id.btn_refund);
        ImageView img_img = helper.getView(R.id.iv_icon);
        // Prices are compared as strings against "0.00". A price of "0.00" shows points only, a
        // market price of "0.00" shows cash only, and two non-zero values are combined; for
        // example, "12.00" and "300.00" give "¥12.00+300.00积分". If both are "0.00", the first
        // branch shows "0.00积分".
        if (item.getPrice().equals("0.00")){
            helper.setText(R.id.tv_money,item.getMarket_price()+"积分");
        }else if (item.getMarket_price().equals("0.00")){
            helper.setText(R.id.tv_money,"¥"+item.getPrice());
        }else if(!item.getMarket_price().equals("0.00") && !item.getPrice().equals("0.00")){
            helper.setText(R.id.tv_money,"¥"+item.getPrice()+"+"+ item.getMarket_price()+"积分");
        }else {
            helper.setText(R.id.tv_money,"");
        }
        helper.setText(R.id.tv_title, item.getTradename()).
                setText(R.id.tv_info, item.getDescribed());
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            // Only the first comma-separated image is used; with no image, R.mipmap.logo is shown.
            String[] s = item.getImg_zt().split(",");
            GlideUtils.loadRoundImg(mContext, img_img, s[0], 5);
        } else {
            GlideUtils.loadRoundImg(mContext, img_img, R.mipmap.logo, 5);
        }
    }
}
