/*
 * Binds list rows for ShogBean page items. Each row shows the item's img1 as a rounded image, with
 * default_main_banner passed as the fallback resource, and the row's start_layout section is
 * hidden. No other fields of the item are written.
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

public class OrganicAdapter extends BaseQuickAdapter<ShogBean.PageBean.PageItemsBean, BaseViewHolder> {
    public OrganicAdapter(List<ShogBean.PageBean.PageItemsBean> list) {
        super(R.layout.item_organic_list, list);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShogBean.PageBean.PageItemsBean pageItemsBean) {
        ImageView ivImage = viewHolder.getView(R.id.iv_image);
        GlideUtils.loadRoundImg(mContext, ivImage,pageItemsBean.getImg1(), R.mipmap.default_main_banner, 4);

        LinearLayout start_layout = (LinearLayout) viewHolder.getView(R.id.start_layout);
        // This section is hidden on every bind, so it never appears in this list.
        start_layout.setVisibility(View.GONE);
    }
}
