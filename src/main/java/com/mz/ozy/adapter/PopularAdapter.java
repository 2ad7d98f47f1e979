/*
 * Fills a two-column grid of product cards from PopularBean page items. Each card shows the first
 * image of a comma-separated list, the name, description and weight, a composed price line and an
 * optional exchange label. Clicks on the card container and the picture view go through
 * BaseQuickAdapter's child-click mechanism. Each card turns its top and bottom dividers on or off
 * by the row its adapter position falls in.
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

public class PopularAdapter extends BaseQuickAdapter<PopularBean.PageBean.PageItemsBean, BaseViewHolder> {


    public PopularAdapter(List<PopularBean.PageBean.PageItemsBean> list) {
        super(R.layout.item_poplar_food,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularBean.PageBean.PageItemsBean item) {
        ImageView ivGoodPic = helper.getView(R.id.iv_goods_banner);
        // Only the first entry of the trimmed comma list is used, so "a.jpg,b.jpg" gives a.jpg.
        // With no images, an empty string goes to GlideUtils along with the default icon.
        String headImg = "";
        if(!TextUtils.isEmpty(item.getImg_zt())){
            String[] result = item.getImg_zt().trim().split(",");
            if(result.length>0){
                headImg = result[0];
            }
        }

        GlideUtils.loadRoundImg(mContext, ivGoodPic, headImg, Integer.valueOf(R.mipmap.default_foods_icon),4);
        helper.setText(R.id.tv_goods_name,item.getTradename());

        helper.setText(R.id.tv_benifit_kind,item.getDescribed());
        if (!TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_unit_price, item.getWeight() + "g");
        } else {
            helper.setText(R.id.tv_unit_price, "");
        }
        helper.setText(R.id.tv_goods_price, getPrice(item));
        helper.setText(R.id.tv_exchange, item.getName());
        // The exchange label is hidden when the name is empty and shown otherwise.
        if(TextUtils.isEmpty(item.getName())){
            helper.setGone(R.id.tv_exchange,false);
        }else
        {
            helper.setGone(R.id.tv_exchange,true);
        }

        helper.addOnClickListener(R.id.ll_container);
        helper.addOnClickListener(R.id.tv_goods_pic);
        // Positions 0 and 1 both divide by 2 to row 0, so both cards in the top row show the top
        // divider.
        if(helper.getAdapterPosition()/2 == 0){ //表示为第一行
            helper.setVisible(R.id.head_view_divider,true);
        }else{
            helper.setGone(R.id.head_view_divider,false);
        }

        // Items in the last row, e.g. 8 and 9 out of 10 or 8 alone out of 9, show the bottom divider.
        if(helper.getAdapterPosition()/2 == (getData().size()-1)/2){
            helper.setVisible(R.id.end_view_divider,true);
        }else{
            helper.setGone(R.id.end_view_divider,false);
        }

    }


    /**
     * Builds the price text from cash and points: price 12.5 and market_price 30 give ¥12.5+30积分,
     * points alone give 30积分, and neither gives ¥0.00. For producttype 1 the ¥ sign is dropped and
     * 欧花 appended, as in 12.5+30积分欧花. Zero values count as absent, and non-numeric text throws
     * NumberFormatException from parseDouble.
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
