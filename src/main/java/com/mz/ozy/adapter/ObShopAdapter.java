/*
 * Binds shop item rows into the search list layout: the name, the description, the price followed
 * by a unit suffix, and a rounded thumbnail taken from the first image path. The unit price view
 * is hidden. Clicks on the row container and on the cart icon are registered as child clicks, so
 * the hosting screen receives them through the adapter's item-child click listener.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ObShopBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.CustomRoundAngleImageView;

import java.util.List;

public class ObShopAdapter extends BaseQuickAdapter<ObShopBean.PBean.PageItemsBean, BaseViewHolder> {

    public ObShopAdapter(List<ObShopBean.PBean.PageItemsBean> list) {
        super(R.layout.item_search_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ObShopBean.PBean.PageItemsBean pBean) {

        helper.setText(R.id.tv_goods_name, pBean.getTradename());
        helper.setText(R.id.tv_benifit_kind, pBean.getDescribed());

        helper.setVisible(R.id.tv_unit_price, false);
        helper.setText(R.id.tv_goods_price, pBean.getPrice() + " 欧花");

        CustomRoundAngleImageView ivGoodsPic = helper.getView(R.id.iv_goods_pic);

        // img_zt holds comma-separated paths, and only the first one is used after the whole
        // string is trimmed. For example, " a.jpg,b.jpg " gives "a.jpg". An empty or null value
        // leaves logo empty, and that empty path is passed along with the default_foods_icon
        // resource.
        String logo = "";
        if (!TextUtils.isEmpty(pBean.getImg_zt()) && pBean.getImg_zt().trim().split(",").length > 0) {
            logo = pBean.getImg_zt().trim().split(",")[0];
        }
        GlideUtils.loadRoundImg(mContext, ivGoodsPic,
                logo,
                R.mipmap.default_foods_icon, 4);
        helper.addOnClickListener(R.id.ll_item_view);
        helper.addOnClickListener(R.id.iv_search_car);
    }
}
