/*
 * Shows subcategory entries in a grid popup, each row with its name and a rounded image.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.TwoTitleBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class SortPopTwoAdapter extends BaseQuickAdapter<TwoTitleBean.MapListBean, BaseViewHolder> {

    private int selectPosition = -1;
    private String id;
    private List<TwoTitleBean.MapListBean> data;

    public SortPopTwoAdapter(List<TwoTitleBean.MapListBean> data) {
        super(R.layout.item_brand_pop_grid_two, data);
        this.data=data;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoTitleBean.MapListBean item) {
        helper.setText(R.id.brandNameTv,item.getName());
        ImageView sortSelectImg = helper.getView(R.id.iv_sort_select);
        // The entry's image goes into the iv_sort_select view with a corner value of 4. Rows are
        // drawn the same whatever index setSelectPosition stores.
        GlideUtils.loadRoundImg(mContext,sortSelectImg,item.getImg(),4);
    }
}
