/*
 * Lays out search result goods as cards showing the name, a benefit or expected-delivery line,
 * weight, optional BV, a composed price, a thumbnail, and top and end dividers. The time that
 * decides whether a start time has passed is taken once in the constructor and stays fixed for the
 * adapter's life. Divider visibility comes from the position minus the header count, grouping data
 * items in pairs.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类名称：搜索店铺列表
 */
public class SearchListAdapter extends BaseQuickAdapter<GoodsListBean.GoodsPageBean.PageItemsBean, BaseViewHolder> {
    /**
     * Milliseconds since the epoch at construction; later binds do not refresh it.
     */
    private long curTime = 0;
    public SearchListAdapter(List<GoodsListBean.GoodsPageBean.PageItemsBean> assetList) {
        super(R.layout.item_search_list, assetList);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        curTime = calendar.getTime().getTime();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.GoodsPageBean.PageItemsBean item) {
        helper.setText(R.id.tv_goods_name, item.getTradename());
        if (!TextUtils.isEmpty(item.getStarttime())) {
            Date date = null;
            try {
                date = CalendarUtils.string2Date(item.getStarttime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A start time that fails to parse, or one not later than curTime, falls back to the
            // described text; only a future start shows the expected delivery date.
            if (date == null || curTime >= date.getTime()) {
                helper.setText(R.id.tv_benifit_kind, item.getDescribed());
            } else {
                helper.setText(R.id.tv_benifit_kind, "预计发货时间:" + CalendarUtils.date2String(date));
            }
        } else {
            helper.setText(R.id.tv_benifit_kind, item.getDescribed());
        }

        if (TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_unit_price, "");
        } else {
            helper.setText(R.id.tv_unit_price, item.getWeight() + "g");
        }
        // BV shows only when it is non-empty and non-zero; setGone with false hides it with GONE.
        if (!TextUtils.isEmpty(item.getShopbv()) && Double.parseDouble(item.getShopbv()) != 0) {
            helper.setVisible(R.id.tv_shop_bv, true);
            helper.setText(R.id.tv_shop_bv, item.getShopbv() + "BV");
        } else {
            helper.setGone(R.id.tv_shop_bv, false);
        }

        String goodsPrice = "";

        // Same rule as the other goods lists: "¥price", then "+market_price积分" when both are
        // non-zero, or "¥0.00" when neither is.
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            goodsPrice = "¥" + item.getPrice();
        }


        if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(goodsPrice)) {
                goodsPrice += "+";
                goodsPrice += item.getMarket_price();
                goodsPrice += "积分";
            } else {
                goodsPrice += item.getMarket_price();
                goodsPrice += "积分";
            }
        }

        if (TextUtils.isEmpty(goodsPrice)) {
            goodsPrice = "¥0.00";
        }

        helper.setText(R.id.tv_goods_price, goodsPrice);


        ImageView imageView = helper.getView(R.id.iv_goods_pic);
        String imageUrl = "";
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            // Trimming first means the first URL carries no leading space. Unlike the tagged
            // lists, the image is reloaded on every bind.
            String[] urls = item.getImg_zt().trim().split(",");
            if (urls.length > 0) {
                imageUrl = urls[0];
            }
        }

        GlideUtils.loadRoundImg(mContext, imageView, imageUrl, R.mipmap.default_foods_icon, 4);
        helper.addOnClickListener(R.id.ll_item_view);
        helper.addOnClickListener(R.id.iv_search_car);
        // Data indexes 0 and 1 both divide to 0, so only that first pair shows the top divider.
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) / 2 == 0){
            helper.setVisible(R.id.head_view_divider,true);
        }else{
            helper.setGone(R.id.head_view_divider,false);
        }

        // Data items in the last row show the end divider.
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) / 2 == (getData().size()-1) / 2){
            helper.setVisible(R.id.end_view_divider,true);
        }else{
            helper.setGone(R.id.end_view_divider,false);
        }
    }
}
