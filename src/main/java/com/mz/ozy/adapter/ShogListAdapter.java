/*
 * Binds article-like list entries to item_shog_list rows, showing the entry's first image with
 * rounded corners, its title and its created text.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ShogListAdapter extends BaseQuickAdapter<ShogBean.PageBean.PageItemsBean, BaseViewHolder> {


    public ShogListAdapter(List<ShogBean.PageBean.PageItemsBean> list) {
        super(R.layout.item_shog_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShogBean.PageBean.PageItemsBean item) {
        ImageView img_one = helper.getView(R.id.image_one);
        ImageView img_two = helper.getView(R.id.start);
        // The image is loaded through GlideUtils with a corner value of 5.
        GlideUtils.loadRoundImg(mContext, img_one, item.getImg1(), 5);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreated());
    }
}
