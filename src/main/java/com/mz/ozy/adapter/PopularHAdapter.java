/*
 * Shows each activity entry of a PopularBean as one rounded-corner image in the item_popular_h
 * layout, loaded from the item's image address with the default banner as fallback picture.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.PopularBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.CustomRoundAngleImageView;

import java.util.List;

public class PopularHAdapter extends BaseQuickAdapter<PopularBean.ActivityListBean, BaseViewHolder> {


    public PopularHAdapter(List<PopularBean.ActivityListBean> list) {
        super(R.layout.item_popular_h,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularBean.ActivityListBean item) {
        CustomRoundAngleImageView image = helper.getView(R.id.image);
        GlideUtils.loadImg(mContext,image,item.getImg(),R.mipmap.default_main_banner);
    }

}
