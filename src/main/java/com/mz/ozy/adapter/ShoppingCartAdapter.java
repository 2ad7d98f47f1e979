/*
 * Binds shopping-cart entries to view_item_car_goods rows, showing a thumbnail, a selection
 * checkbox image, a price label, the quantity, the trade name and the name. Clicks on the minus,
 * plus and select areas are registered as child clicks, so the owner handles them through
 * BaseQuickAdapter's child-click listener. setEdit stores an edit flag and redraws every row.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.CartListBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<CartListBean, BaseViewHolder> {


    private boolean isEdit = false;

    public ShoppingCartAdapter(List<CartListBean> list) {
        super(R.layout.view_item_car_goods, list);
    }

    private void addTestData() {
        getData().add(new CartListBean());
        getData().add(new CartListBean());
        getData().add(new CartListBean());
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean item) {
        helper.addOnClickListener(R.id.iv_minus)
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.rl_select);

        TextView title = helper.getView(R.id.tv_title);
        ImageView icon = helper.getView(R.id.iv_icon);
        TextView info = helper.getView(R.id.tv_info);
        TextView money = helper.getView(R.id.tv_money);
        TextView tvGoodsCount = helper.getView(R.id.tv_goods_count);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // img_zt may list several URLs separated by commas. It is trimmed, split, and the first
        // piece is loaded with a cross-fade. An empty value shows the bundled logo instead.
        String img_zt = item.getImg_zt();
        if (!TextUtils.isEmpty(img_zt)) {
            String trim = img_zt.trim();
            String[] split = trim.split(",");
            Glide.with(mContext).load(split[0])
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(icon);
        } else {
            GlideUtils.loadImg(mContext, icon, R.mipmap.logo);
        }
        // Each bind sets one of the two checkbox images, so a recycled row always shows the
        // current entry's check() state.
        if (item.check()) {
            ivSelect.setImageResource(R.mipmap.cb_red_select);
        } else {
            ivSelect.setImageResource(R.mipmap.cb_red_normal);
        }
        money.setText(getPrice(item));
        tvGoodsCount.setText(String.valueOf(item.getNum()));
        title.setText(item.getTradename());
        info.setText(item.getName());

    }

    /**
     * Builds the label from price and market_price, skipping each part when it is empty or
     * numerically zero. Both are parsed with Double.parseDouble, so non-numeric text throws
     * NumberFormatException. For example, price "12.5" with market "30" gives "¥12.5+30积分". Price
     * "0" with market "30" gives "30积分", price "12.5" with an empty market gives "¥12.5", and both
     * missing or zero give "¥0.00".
     */
    private String getPrice(CartListBean item) {
        String price = "";
        if (TextUtils.isEmpty(item.getPrice()) || Double.parseDouble(item.getPrice()) == 0) {
            price = "";
        } else {
            price = "¥" + item.getPrice();
        }
        if (TextUtils.isEmpty(item.getMarket_price()) || Double.parseDouble(item.getMarket_price()) == 0) {


        } else {
            // The "+" separator is added only when a money part already exists, so a points-only
            // label has no leading sign.
            if (!TextUtils.isEmpty(price)) {
                price = price + "+";
                price = price + item.getMarket_price();
                price = price + "积分";
            } else {
                price = price + item.getMarket_price();
                price = price + "积分";
            }
        }
        if (TextUtils.isEmpty(price)){
            price="¥0.00";
        }
        return price;
    }

    /**
     * notifyDataSetChanged rebinds every row after the flag changes.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
