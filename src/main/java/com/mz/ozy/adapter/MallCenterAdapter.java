/*
 * Fills product cards in the mall grid. convert shows the trade name, builds a price label from
 * the KT price and the points price, and loads the first of the product's comma-separated image
 * paths.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MallBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class MallCenterAdapter extends BaseQuickAdapter<MallBean.KtProductListBean, BaseViewHolder> {
    public MallCenterAdapter(List<MallBean.KtProductListBean> data) {
        super(R.layout.item_main_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.KtProductListBean item) {
        helper.setText(R.id.tv_goods_name, String.valueOf(item.getTradename()));//商品名称
        // Empty or zero parts are left out. Price "10" with market price "5" gives "10KT+5消费积分";
        // price alone gives "10KT"; market price alone gives "5消费积分". When neither part counts,
        // the label falls back to "0.00KT".
        String tv_goods_price = "";//商品价格
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            tv_goods_price += item.getPrice();
            tv_goods_price += "KT";
        }
        if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(tv_goods_price)) {
                tv_goods_price += "+";
                tv_goods_price += item.getMarket_price();
                tv_goods_price += "消费积分";
            } else {
                tv_goods_price += item.getMarket_price();
                tv_goods_price += "消费积分";
            }
        }
        helper.setText(R.id.tv_goods_price, TextUtils.isEmpty(tv_goods_price) ? "0.00KT" : tv_goods_price);
        ImageView ivImage = helper.getView(R.id.iv_goods_banner);
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            // The string is trimmed first so that leading space doesn't end up in the first URL.
            // With no image string, the bundled icon_goods_banner is loaded instead.
            String[] split = item.getImg_zt().trim().split(",");
            GlideUtils.loadImg(mContext, ivImage, split[0]);
        } else {
            GlideUtils.loadImg(mContext, ivImage, R.mipmap.icon_goods_banner);
        }
    }
}
