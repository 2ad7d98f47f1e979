/*
 * Shows each banner entry of a HomeMerBean as an image in an item_my_adver row, loaded from the
 * entry's image path through GlideUtils.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class AdverAdapter extends BaseQuickAdapter<HomeMerBean.BannerListBean, BaseViewHolder> {
    private final Context context;

    public AdverAdapter(Context context, List<HomeMerBean.BannerListBean> data) {
        super(R.layout.item_my_adver, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMerBean.BannerListBean item) {
        ImageView iv = helper.getView(R.id.iv_know_ozy);
        // Loads through the Context passed to the constructor rather than the adapter's own
        // mContext, into the row's single ImageView.
        GlideUtils.loadRoundImg(context, iv, item.getImgPath(), R.mipmap.bg_know_ozy, 4);
    }
}
