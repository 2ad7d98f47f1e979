/*
 * Renders family-feast entries as cards with a rounded image, a name, a plain-text description and
 * a price. It registers the card and its two order buttons for child-click callbacks.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.FamilyFeastBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class PrivateCustomAdapter extends BaseQuickAdapter<FamilyFeastBean.FamilyListBean, BaseViewHolder> {


    public PrivateCustomAdapter(List<FamilyFeastBean.FamilyListBean> list) {
        super(R.layout.item_private_custom,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyFeastBean.FamilyListBean item) {
        ImageView ivPic = helper.getView(R.id.iv_image);

        GlideUtils.loadRoundImg(mContext, ivPic, item.getImg(), Integer.valueOf(R.mipmap.default_main_banner), 4);
        helper.setText(R.id.tv_title, item.getName());

        if(!TextUtils.isEmpty(item.getPaper())){
            String paper = item.getPaper();
            // All whitespace is removed first, including spaces between words, and then anything
            // between < and > is dropped, so "<p>Fresh fish</p>" becomes Freshfish.
            paper = paper.replaceAll("\\s*|\t|\r|\n", "");
            paper = paper.replaceAll("<[^>]*>","");
             helper.setText(R.id.tv_desc1,paper);
        } else{
            helper.setText(R.id.tv_desc1,"");
        }

        // The price is shown exactly as given after a ¥ sign, with no number formatting.
        helper.setText(R.id.tv_price,"¥"+item.getPrice());

        helper.addOnClickListener(R.id.ll_item_view);
        helper.addOnClickListener(R.id.tv_order_home);
        helper.addOnClickListener(R.id.tv_online_order);

    }

}
