/*
 * Renders each after-sale return record as a list row: creation time, title, attributes, a
 * composed price, quantity, a colour-coded status, a remaining-time line and a thumbnail. convert
 * handles each bind. It calls getPrice for the amount text and startCountDown to split the
 * record's remaining seconds into days, hours, minutes and seconds. The thumbnail's view tag keeps
 * the last URL loaded, so a recycled row showing the same image is not reloaded.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.CarGoodsBean;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ReturnGoodsListAdapter extends BaseQuickAdapter<CarGoodsBean.PageBean.PageItemsBean, BaseViewHolder> {

    public ReturnGoodsListAdapter(List<CarGoodsBean.PageBean.PageItemsBean> carGoodsData) {
        super(R.layout.view_item_return_goods_list, carGoodsData);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarGoodsBean.PageBean.PageItemsBean item) {
        // These registrations send taps on the details button and the row body to the adapter's
        // item child click listener instead of handling them here.
        helper.addOnClickListener(R.id.tv_details);
        helper.addOnClickListener(R.id.ll_item_view);
        helper.setText(R.id.tv_time, item.getCreated());
        helper.setText(R.id.tv_title, item.getProduct_name());

        helper.setText(R.id.tv_info, item.getArrribute_name());
        helper.setText(R.id.tv_money, getPrice(item));
        helper.setText(R.id.tv_count, "x" + item.getNum());

        // States 0, 1, 2 and 4 share the accent colour. State 3 and any other value use the darker
        // colour, and every unlisted state gets the closed label.
        if (item.getState() == 0) {
            helper.setText(R.id.tv_state, "待商家确认");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.c_fbcc14));
        } else if (item.getState() == 1) {
            helper.setText(R.id.tv_state, "待买家发货");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.c_fbcc14));
        } else if (item.getState() == 2) {
            helper.setText(R.id.tv_state, "待商家收货");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.c_fbcc14));
        } else if (item.getState() == 3) {
            helper.setText(R.id.tv_state, "退款成功");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.c_363636));
        }else if (item.getState()==4){
            helper.setText(R.id.tv_state, "待平台退款");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.c_fbcc14));
        }else{
            helper.setText(R.id.tv_state, "售后关闭");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.c_363636));
        }
        startCountDown(item, helper.getView(R.id.tv_remaining_time));
        helper.setText(R.id.tv_time, item.getCreated());
        String imageUrl = "";
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Ztimg may hold several comma-separated URLs, and only the first is shown; an empty value
        // leaves imageUrl as "".
        if (!TextUtils.isEmpty(item.getZtimg())) {
            String[] urls = item.getZtimg().split(",");
            if (urls.length > 0) {
                imageUrl = urls[0];
            }
        }

        // The tag holds the URL last loaded into this ImageView; when it matches, the Glide load
        // is skipped for the recycled view.
        if (!imageUrl.equals(imageView.getTag())) {
            imageView.setTag(imageUrl);
            GlideUtils.loadRoundImg(mContext, imageView, imageUrl, R.mipmap.default_foods_icon, 4);
        }
    }

    /**
     * Builds "¥<amount_zt>+<amount_xf>积分", dropping each part that is empty or zero; both numbers
     * go through Utils.decimalUtils with 2 digits. For example, only amount_xf non-zero gives
     * "<xf>积分", and both empty gives "¥0.00". A non-numeric amount makes parseDouble throw.
     */
    private String getPrice(CarGoodsBean.PageBean.PageItemsBean goodsBean) {
        String goodsPrice = "";
        if (!TextUtils.isEmpty(goodsBean.getAmount_zt()) && Double.parseDouble(goodsBean.getAmount_zt()) != 0) {
            goodsPrice = "¥" + Utils.decimalUtils(goodsBean.getAmount_zt(), 2);
        }

        if (!TextUtils.isEmpty(goodsBean.getAmount_xf()) && Double.parseDouble(goodsBean.getAmount_xf()) != 0) {
            if (!TextUtils.isEmpty(goodsPrice)) {
                goodsPrice += "+";
                goodsPrice += Utils.decimalUtils(goodsBean.getAmount_xf(), 2);
                goodsPrice += "积分";
            } else {
                goodsPrice += Utils.decimalUtils(goodsBean.getAmount_xf(), 2);
                goodsPrice += "积分";
            }
        }
        if (TextUtils.isEmpty(goodsPrice)) {
            goodsPrice = "¥0.00";
        }
        // For producttype 1 the yuan sign is removed and 欧花 appended, so the fallback becomes
        // "0.00欧花".
        if (goodsBean.getProducttype() == 1) {
            //是欧花订单
            goodsPrice = goodsPrice.replace("¥", "");
            goodsPrice = goodsPrice + "欧花";
        }
        return goodsPrice;
    }

    /**
     * Carries into each larger unit only when the smaller one overflows. For example, 90061
     * seconds gives 1501 min and 1 sec, then 25 hours and 1 min, then 1 day and 1 hour. Under 60
     * seconds only sec is set.
     */
    private void startCountDown(CarGoodsBean.PageBean.PageItemsBean item, TextView tv_remaining_time) {
        long min = 0;
        long sec = 0;
        long hour = 0;
        long day = 0;
        long s = item.getSpaceTime();
        //秒
        sec = s;
        if (s >= 60) {
            min = s / 60;
            sec = s % 60;
            if (min >= 60) {
                //小时
                hour = min / 60;
                min = min % 60;
                if (hour >= 24) {
                    //天
                    day = hour / 24;
                    hour = hour % 24;
                }
            }
        }
        // Only state 0 shows the remaining time; every other state hides the view with GONE.
        if (item.getState() != 0) {
            tv_remaining_time.setVisibility(View.GONE);
            tv_remaining_time.setText(day + "天" + sec);
        } else {
            tv_remaining_time.setVisibility(View.VISIBLE);
            tv_remaining_time.setText("还剩" + day + "天" + Utils.formatHMS(hour, min, sec));
        }
    }
}
