/*
 * Binds goods list rows into the same search list layout that the shop item list uses: the name,
 * the description, the price with a unit suffix, and a rounded thumbnail. The unit price view is
 * hidden. The row container and the cart icon are registered as child click targets, so the
 * hosting screen handles taps on them through the adapter's item-child click listener.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.CustomRoundAngleImageView;

import java.util.List;

public class ObShopListAdapter extends BaseQuickAdapter<GoodsListBean.GoodsPageBean.PageItemsBean, BaseViewHolder> {

    public ObShopListAdapter(List<GoodsListBean.GoodsPageBean.PageItemsBean> list) {
        super(R.layout.item_search_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.GoodsPageBean.PageItemsBean pBean) {

        helper.setText(R.id.tv_goods_name, pBean.getTradename());
        helper.setText(R.id.tv_benifit_kind, pBean.getDescribed());

        helper.setVisible(R.id.tv_unit_price, false);
        helper.setText(R.id.tv_goods_price, pBean.getPrice() + " 欧花");

        CustomRoundAngleImageView ivGoodsPic = helper.getView(R.id.iv_goods_pic);
        // Only the first comma-separated path of img_zt is used, after the whole string is
        // trimmed; for example, "x.png,y.png" gives "x.png". An empty or null value keeps logo
        // empty, and that empty path is passed with the default_foods_icon resource and a corner
        // value of 4.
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
