/*
 * Binds order product entries to view_item_shopping_cart_order rows, loading only each entry's
 * img_zt into the icon with Glide.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.FirmOrderBean;

import java.util.List;

public class ShoppingCartOrderAdapter extends BaseQuickAdapter<FirmOrderBean.ProductMapBean, BaseViewHolder> {


    public ShoppingCartOrderAdapter(List<FirmOrderBean.ProductMapBean> list) {
        super(R.layout.view_item_shopping_cart_order, list);

    }


    @Override
    protected void convert(BaseViewHolder helper, FirmOrderBean.ProductMapBean item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getImg_zt())
                .into(icon);

    }
}
