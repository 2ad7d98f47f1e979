/*
 * Binds exchange-order items into submit-order rows. Each row shows the first image with 4-unit
 * rounded corners, the trade name, the goods name, the price prefixed with ¥ and a fixed quantity
 * of ×1.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ExchangeOrderAdapter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {
    public ExchangeOrderAdapter(List<ExchangeOrderBean> data) {
        super(R.layout.view_item_submit_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeOrderBean item) {
        ImageView imgIcon = helper.getView(R.id.iv_only_goods_icon);
        // Stays empty when img_zt is empty and is then passed with default_foods_icon as the
        // fallback resource.
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getImg_zt()) ) {
            String[] split = item.getImg_zt().split(",");
            if (split.length > 0) {
                imgUrl = split[0];
            }
        }
        GlideUtils.loadRoundImg(mContext, imgIcon, imgUrl, R.mipmap.default_foods_icon, 4);
        // Sets an empty title explicitly when the name is missing, so a recycled row does not keep
        // the previous item's title.
        if (!TextUtils.isEmpty(item.getTradname())) {
            helper.setText(R.id.tv_only_goods_title, item.getTradname());
        } else {
            helper.setText(R.id.tv_only_goods_title, "");
        }
        helper.setText(R.id.tv_only_goods_info, item.getGname());
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_count, "×1");

    }
}
