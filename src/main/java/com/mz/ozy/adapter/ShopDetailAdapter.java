/*
 * Shows a list of image strings, one item_shop_detail_img row per entry, handing each string and
 * that row's ImageView to GlideUtils.loadImg.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

/**
 * 商品详情图，每行一张整宽图片
 */
public class ShopDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopDetailAdapter(List<String> list) {
        super(R.layout.item_shop_detail_img, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Runs for every bound row, so a recycled row has the new item's image requested into the
        // same ImageView.
        GlideUtils.loadImg(mContext, (ImageView) helper.getView(R.id.iv_detail_img), item);
    }
}
