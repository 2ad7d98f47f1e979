/*
 * Lists page items in item_idyllic_list rows, each with a rounded image, a title and a creation
 * time, with the start_layout block always hidden.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

/**
 * 田园风光列表
 */

public class IdyllicListAdapter extends BaseQuickAdapter<ShogBean.PageBean.PageItemsBean, BaseViewHolder> {
    public IdyllicListAdapter(List<ShogBean.PageBean.PageItemsBean> data) {
        super(R.layout.item_idyllic_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShogBean.PageBean.PageItemsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_image);
        GlideUtils.loadRoundImg(mContext, iv_pic, item.getImg1(), R.mipmap.default_main_banner, 4);
        // Hidden on every bind, so this block never shows in this list, including in recycled
        // rows.
        LinearLayout startLayout = helper.getView(R.id.start_layout);
        startLayout.setVisibility(View.GONE);
        helper.setText(R.id.tv_title, item.getTitle());
        // The created value is shown exactly as the bean returns it, with no formatting.
        helper.setText(R.id.tv_time, item.getCreated());
    }
}
