/*
 * Binds goods items into cards showing name, description, BV value, a combined price text and the
 * first image. The first three and last three positions also show divider views. Taps on the item
 * container and the cart icon are registered as child clicks, so a child click listener set on
 * this adapter receives them.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class CartListAdapter extends BaseQuickAdapter<GoodsListBean.GoodsPageBean.PageItemsBean, BaseViewHolder> {


    public CartListAdapter(List<GoodsListBean.GoodsPageBean.PageItemsBean> dataList) {
        super(R.layout.item_car_list, dataList);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.GoodsPageBean.PageItemsBean item) {

        helper.setText(R.id.tv_goods_name, item.getTradename());
        //商品详情
        if (TextUtils.isEmpty(item.getDescribed())) {
            helper.setText(R.id.tv_benifit_kind, item.getTradename());
        } else {
            helper.setText(R.id.tv_benifit_kind, item.getDescribed());
        }
        //分量
        if (TextUtils.isEmpty(item.getWeight())) {
            helper.setText(R.id.tv_unit_price, "");
        } else {
            helper.setText(R.id.tv_unit_price, "");
        }
        //bv值
        if (TextUtils.isEmpty(item.getShopbv())||Double.parseDouble(item.getShopbv()) == 0) {
            helper.setGone(R.id.tv_shop_bv, false);
        } else {
            helper.setVisible(R.id.tv_shop_bv, true);
            helper.setText(R.id.tv_shop_bv, item.getShopbv() + "BV");
        }
        // The cash part is added only for a nonzero price. The points part follows, joined with
        // "+" when cash is present. Price "9.9" with market_price "100" gives "¥9.9+100积分". Only
        // market_price "100" gives "100积分". Neither gives "¥0.00".
        String priceStr = "";
        if (!TextUtils.isEmpty(item.getPrice())&&Double.parseDouble(item.getPrice()) != 0) {
            priceStr = "¥" + item.getPrice();
        }
        if (!TextUtils.isEmpty(item.getMarket_price())&&Double.parseDouble(item.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(priceStr)) {
                priceStr = priceStr + "+";
                priceStr +=item.getMarket_price();
                priceStr +="积分";
            } else {
                priceStr = priceStr + item.getMarket_price();
                priceStr +="积分";
            }
        }
        helper.setText(R.id.tv_goods_price,TextUtils.isEmpty(priceStr) ? "¥0.00" : priceStr);

        ImageView ivPic = helper.getView(R.id.iv_goods_pic);
        // Img_zt is comma-separated and trimmed before the split, and only the first entry is
        // shown. "a.jpg,b.jpg" loads "a.jpg". With no images, an empty string is passed, and
        // GlideUtils is also given the default foods icon.
        String[] image = {};
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            image = item.getImg_zt().trim().split(",");
        }
        GlideUtils.loadRoundImg(mContext, ivPic, image.length > 0 ? image[0] : "", R.mipmap.default_foods_icon, 4);
        helper.addOnClickListener(R.id.ll_item_view);
        helper.addOnClickListener(R.id.iv_search_car);


        // Integer division is 0 only for positions 0, 1 and 2, so only those get the head divider.
        if (helper.getAdapterPosition() / 3 == 0) {
            helper.setVisible(R.id.head_view_divider, true);
        } else {
            helper.setGone(R.id.head_view_divider, false);
        }
        // With 7 items, size − 3 is 4, so positions 4, 5 and 6 get the end divider. With 2 items,
        // the threshold is −1 and every row gets it.
        if (helper.getAdapterPosition() >= getData().size() - 3) {
            helper.setVisible(R.id.end_view_divider, true);
        } else {
            helper.setGone(R.id.end_view_divider, false);
        }

    }

}
