/*
 * Binds each hot topic into an item_hot_topic row with its title and rounded image, and draws a
 * divider under every row except the last.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyIntegralBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

/**
 * 热门话题
 */

public class HotTopicAdapter extends BaseQuickAdapter<MyIntegralBean.TopicListBean, BaseViewHolder> {
    public HotTopicAdapter(List<MyIntegralBean.TopicListBean> data) {
        super(R.layout.item_hot_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralBean.TopicListBean item) {
        helper.setText(R.id.tv_topic_name, item.getTitle());
        ImageView ivGoodsBanner = helper.getView(R.id.iv_goods_banner);
        GlideUtils.loadRoundImg(mContext, ivGoodsBanner, item.getImg(), R.mipmap.default_main_banner, 4);
        // With 5 items the last index is 4, so row 4 hides its divider with GONE; the else branch
        // restores the divider on rows recycled from the last position.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.view_topic_divider, false);
        } else {
            helper.setVisible(R.id.view_topic_divider, true);
        }
    }
}
