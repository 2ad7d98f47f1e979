/*
 * Binds one entry of the profile menu, setting its title text and its icon from the drawable id
 * that the bean carries.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MeItemBean;

import java.util.List;

public class MeItemAdapter extends BaseQuickAdapter<MeItemBean, BaseViewHolder> {
    public MeItemAdapter(List<MeItemBean> data) {
        super(R.layout.item_me_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // getImgId must return a valid drawable resource id for setImageResource.
        helper.setImageResource(R.id.iv_item, item.getImgId());
    }
}
