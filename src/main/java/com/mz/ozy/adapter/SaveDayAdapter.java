/*
 * Shows each mall category as its name and a rounded thumbnail, giving the first three adapter
 * positions a larger top padding than the rest.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MallBean;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class SaveDayAdapter extends BaseQuickAdapter<MallBean.CateListBean, BaseViewHolder> {
    public SaveDayAdapter(List<MallBean.CateListBean> assetList) {
        super(R.layout.item_assets_unit_select, assetList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.CateListBean item) {
        helper.setText(R.id.tv_goods_name, String.valueOf(item.getName()));
        ImageView imageView = helper.getView(R.id.iv_goods_pic);
        GlideUtils.loadRoundImg(mContext, imageView, item.getImg(),R.mipmap.default_foods_icon,4);


        // Integer division maps positions 0, 1 and 2 to 0, so they get 25dp of top padding and
        // position 3 onward gets 15dp; NO_POSITION (-1) also divides to 0.
        if (helper.getAdapterPosition() / 3 ==0){
            helper.getConvertView().setPadding(0, Utils.dp2px(mContext,25),0,0);
        }else{
            helper.getConvertView().setPadding(0, Utils.dp2px(mContext,15),0,0);
        }
    }
}
