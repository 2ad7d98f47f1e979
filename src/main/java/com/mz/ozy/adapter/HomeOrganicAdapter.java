/*
 * Binds product cards showing name, description, weight in grams, a combined price, the first
 * image and an optional BV amount. Side padding is set by adapter position: the first card loses
 * its left padding and the last its right, using padding cached on the view at its first bind.
 * Taps on the card and its picture go to the adapter's child-click listener.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.HomeMerBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class HomeOrganicAdapter extends BaseQuickAdapter<HomeMerBean.ProductListBean, BaseViewHolder> {

    public HomeOrganicAdapter(List<HomeMerBean.ProductListBean> data) {
        super(R.layout.item_organic_food, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, HomeMerBean.ProductListBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getTradename());
        holder.setText(R.id.tv_benifit_kind, bean.getDescribed());
        if (!TextUtils.isEmpty(bean.getWeight())) {
            // A weight of "250" is shown as "250g". An empty weight clears the text so a recycled
            // card does not keep the old value.
            holder.setText(R.id.tv_unit_price, bean.getWeight() + "g");
        } else {
            holder.setText(R.id.tv_unit_price, "");
        }
        holder.setText(R.id.tv_goods_price, getPrice(bean));
        //商品图片
        ImageView ivGoodsPic = holder.getView(R.id.iv_goods_banner);
        // Only the first comma-separated image is used, or an empty string when the field is
        // empty.
        String newIcon = TextUtils.isEmpty(bean.getImg_zt()) ? "" : bean.getImg_zt().split(",")[0];
        GlideUtils.loadRoundImg(mContext, ivGoodsPic, newIcon, R.mipmap.default_foods_icon, 4);
        //shopbv
        if (!TextUtils.isEmpty(bean.getShopbv()) && Double.parseDouble(bean.getShopbv()) != 0) {
            holder.setVisible(R.id.tv_shop_bv, true);
            holder.setText(R.id.tv_shop_bv, bean.getShopbv() + "BV");
        } else {
            // setGone with false hides the BV view entirely, so it takes no space.
            holder.setGone(R.id.tv_shop_bv, false);
        }
        LinearLayout linearLayout = holder.getView(R.id.ll_item_view);
        // The original left and right padding are saved in a tag on first bind. Without this, a
        // recycled first card would read back its zeroed left padding and carry it to later
        // positions.
        int[] pad = (int[]) linearLayout.getTag(R.id.ll_item_view);
        if (pad == null) {
            pad = new int[]{linearLayout.getPaddingLeft(), linearLayout.getPaddingRight()};
            linearLayout.setTag(R.id.ll_item_view, pad);
        }
        // In a one-item list, position 0 matches first, so only the left padding is removed.
        if (holder.getAdapterPosition() == 0) {
            linearLayout.setPadding(0, linearLayout.getPaddingTop(), pad[1], linearLayout.getPaddingBottom());
        } else if (holder.getAdapterPosition() == getData().size() - 1) {
            linearLayout.setPadding(pad[0], linearLayout.getPaddingTop(), 0, linearLayout.getPaddingBottom());
        } else {
            // Middle cards get the padding the view had when it was first bound.
            linearLayout.setPadding(pad[0], linearLayout.getPaddingTop(), pad[1], linearLayout.getPaddingBottom());
        }
        holder.addOnClickListener(R.id.ll_item_view);
        holder.addOnClickListener(R.id.iv_goods_pic);
    }

    private String getPrice(HomeMerBean.ProductListBean bean) {
        String price = "";
        // Price "12" with market price "5" gives "¥12+5积分". If both are empty or zero the text
        // falls back to "¥0.00", and non-numeric values throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0) {
            price += "¥" + bean.getPrice();
        }
        if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price += "+" + bean.getMarket_price() + "积分";
            } else {
                price += bean.getMarket_price() + "积分";
            }

        }
        return TextUtils.isEmpty(price) ? "¥0.00" : price;

    }
}
