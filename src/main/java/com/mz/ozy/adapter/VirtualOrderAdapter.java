/*
 * Binds each VirtualOrderBean to a submitted-order row: the first comma-separated image as a
 * rounded thumbnail, a title, the spec text, a combined price and a "×" count. The title uses the
 * trade name and falls back to the product name when that is empty. getPrice builds the price from
 * a yuan amount and a points amount, and shows each part only when it is non-zero.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.VirtualOrderBean;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class VirtualOrderAdapter extends BaseQuickAdapter<VirtualOrderBean, BaseViewHolder> {
    public VirtualOrderAdapter(List<VirtualOrderBean> datas) {
        super(R.layout.view_item_submit_order, datas);

    }

    @Override
    protected void convert(BaseViewHolder holder, VirtualOrderBean item) {
        // An empty image string passes "" together with the default icon resource. A non-empty
        // string always splits into at least one element, so its first entry is used.
        GlideUtils.loadRoundImg(mContext, (ImageView) holder.getView(R.id.iv_only_goods_icon), !TextUtils.isEmpty(item.getImg_zt()) && item.getImg_zt().split(",").length > 0 ? item.getImg_zt().split(",")[0] : "", Integer.valueOf(R.mipmap.default_foods_icon), 4);
        if (!TextUtils.isEmpty(item.getTradname())) {
            holder.setText(R.id.tv_only_goods_title, item.getTradname());
        } else {
            holder.setText(R.id.tv_only_goods_title, item.getProductName());
        }
        holder.setText(R.id.tv_only_goods_info, item.getGname());
        holder.setText(R.id.tv_goods_price, getPrice(item));
        holder.setText(R.id.tv_count, "×" + item.getNum());
    }

    private String getPrice(VirtualOrderBean item) {
        String temp = "";
        // Double.parseDouble throws NumberFormatException on a non-numeric price. A price that
        // parses to zero adds no yuan part.
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            temp = "¥" + Utils.decimalUtils(item.getPrice(), 2);
        }
        if (!TextUtils.isEmpty(item.getMarketPrice()) && Double.parseDouble(item.getMarketPrice()) != 0) {
            // When both parts are non-zero the result is "¥<price>+<points>积分". With only points
            // it is "<points>积分", with no currency sign.
            if (!TextUtils.isEmpty(temp)) {
                temp = temp + "+" + Utils.decimalUtils(item.getMarketPrice(), 2) + "积分";
            } else {
                temp = temp + Utils.decimalUtils(item.getMarketPrice(), 2) + "积分";
            }

        }
        // When both amounts are empty or zero, the text falls back to ¥0.00.
        if (TextUtils.isEmpty(temp)) {
            temp = "¥0.00";
        }
        return temp;

    }
}
