/*
 * Fills a two-column product grid from PopularBean page items using the item_poplar_detail layout,
 * with no exchange label. Each card shows the first image, the name, description and weight, and a
 * composed price. Clicks on the container and picture are routed for child-click callbacks, and
 * dividers follow the row of each position.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.PopularBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class PopularDetailAdapter extends BaseQuickAdapter<PopularBean.PageBean.PageItemsBean, BaseViewHolder> {


    public PopularDetailAdapter(List<PopularBean.PageBean.PageItemsBean> list) {
        super(R.layout.item_poplar_detail,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularBean.PageBean.PageItemsBean item) {
        ImageView ivGoodPic = helper.getView(R.id.iv_goods_banner);
        String headImg = "";
        if(!TextUtils.isEmpty(item.getImg_zt())){
            // Takes the first entry of the trimmed comma list, so "a.jpg,b.jpg" gives a.jpg.
            String[] result = item.getImg_zt().trim().split(",");
            if(result.length>0){
                headImg = result[0];
            }
        }

        GlideUtils.loadRoundImg(mContext, ivGoodPic, headImg, Integer.valueOf(R.mipmap.default_foods_icon),4);
        helper.setText(R.id.tv_goods_name,item.getTradename());
        helper.setText(R.id.tv_benifit_kind,item.getDescribed());
        // Weight gets a g suffix, so 250 becomes 250g, and the field is blanked when the weight is
        // empty.
        if (!TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_unit_price, item.getWeight() + "g");
        } else {
            helper.setText(R.id.tv_unit_price, "");
        }
        helper.setText(R.id.tv_goods_price, getPrice(item));

        helper.addOnClickListener(R.id.ll_container);
        helper.addOnClickListener(R.id.tv_goods_pic);
        // Positions 0 and 1 both fall in row 0 and keep the top divider, while later rows remove
        // it.
        if(helper.getAdapterPosition()/2 == 0){ //表示为第一行
            helper.setVisible(R.id.head_view_divider,true);
        }else{
            helper.setGone(R.id.head_view_divider,false);
        }

        // Items in the last row, e.g. 8 and 9 out of 10, show the bottom divider.
        if(helper.getAdapterPosition()/2 >= (getData().size()-1)/2){
            helper.setVisible(R.id.end_view_divider,true);
        }else{
            helper.setGone(R.id.end_view_divider,false);
        }
    }


    /**
     * Gives ¥price+points积分 for cash plus points, points积分 for points alone, and ¥0.00 when both
     * are empty or zero. Producttype 1 strips ¥ and appends 欧花, so zero for both gives 0.00欧花.
     */
    private String getPrice(PopularBean.PageBean.PageItemsBean bean) {

        String finalPrice = "";
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0) {
            finalPrice = "¥" + bean.getPrice();
        }
        if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(finalPrice)) {
                String temp = finalPrice;
                temp = temp + "+";
                temp = temp + bean.getMarket_price();
                temp = temp + "积分";
                finalPrice = temp;
            } else {
                finalPrice = finalPrice + bean.getMarket_price();
                finalPrice = finalPrice + "积分";
            }
        }

        if (TextUtils.isEmpty(finalPrice)) {
            finalPrice ="¥0.00";
        }
        if(bean.getProducttype() ==1){
            finalPrice = finalPrice.replace("¥","");
            finalPrice = finalPrice+"欧花";
        }
        return finalPrice;
    }
}
