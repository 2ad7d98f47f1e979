/*
 * Binds the list of VIP tiers offered for upgrade. The grade picks the card image, the title and
 * price colour, the buy-button background and the title and button texts. The price is always
 * shown after a "¥" prefix, and the buy button reports taps through the base adapter's child-click
 * listener.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.VipUpBean;

import java.util.List;

public class VipUpListAdapter extends BaseQuickAdapter<VipUpBean.VipListBean, BaseViewHolder> {
    public VipUpListAdapter(List<VipUpBean.VipListBean> data) {
        super(R.layout.item_my_vip_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUpBean.VipListBean item) {
        // Grades 4, 2 and 1 each get their own image and colour, while 2 and 1 share the vip2_bnt
        // background. Any other grade applies no styling, so a recycled row keeps the previous
        // tier's look.
        if(item.getGrade()==4){
            helper.setImageResource(R.id.vipImg, R.mipmap.vip1);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.c_204c25));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.c_204c25));
            helper.setBackgroundRes(R.id.tv_buy,R.drawable.vip1_bnt);
            helper.setText(R.id.tv_title, "健康顾问");
            helper.setText(R.id.tv_buy, "升级健康顾问");
        }else if (item.getGrade() == 2) {
            //金卡
            helper.setImageResource(R.id.vipImg, R.mipmap.vip2);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.c_4c3e20));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.c_4c3e20));
            helper.setBackgroundRes(R.id.tv_buy,R.drawable.vip2_bnt);
            helper.setText(R.id.tv_title, "金卡VIP");
            helper.setText(R.id.tv_buy, "升级金卡会员");
        } else if (item.getGrade() == 1) {
            //普通
            helper.setImageResource(R.id.vipImg, R.mipmap.vip3);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.c_32333c));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.c_32333c));
            helper.setBackgroundRes(R.id.tv_buy,R.drawable.vip2_bnt);
            helper.setText(R.id.tv_title, "VIP");
            helper.setText(R.id.tv_buy, "升级VIP会员");
        }
        // Set for every grade, including grades that skip the styling above.
        helper.setText(R.id.tv_money, "¥" + item.getPrice());

        helper.addOnClickListener(R.id.tv_buy);
    }
}
