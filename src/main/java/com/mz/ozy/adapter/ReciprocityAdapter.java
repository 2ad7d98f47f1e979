/*
 * Binds goods entries into rows that hold two items each: name, description, an optional weight,
 * the price with a fixed voucher label, and the first image from a comma-separated list. Padding
 * is chosen from the row index, which is the position divided by two. The whole item view is
 * registered for the adapter's child click callback.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ReciprocityBean;
import com.mz.ozy.utils.ScreenUtil;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ReciprocityAdapter extends BaseQuickAdapter<ReciprocityBean.GoodsPageBean.PageItemsBean, BaseViewHolder> {

    public ReciprocityAdapter(List<ReciprocityBean.GoodsPageBean.PageItemsBean> goodsPageBeans) {
        super(R.layout.item_reciprocity_food, goodsPageBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReciprocityBean.GoodsPageBean.PageItemsBean item) {
        LinearLayout llItemView = helper.getView(R.id.ll_item_view);
        // Positions 0 and 1 form the first row and get 5dp of top padding. With 5 items the last
        // row is (5 - 1) / 2 = 2, so only position 4 gets bottom padding. If all items fit in the
        // first row, this branch wins and no bottom padding is set.
        if (helper.getAdapterPosition() / 2 == 0) {
            llItemView.setPadding(0, ScreenUtil.dip2px(mContext, 5), 0, 0);
        } else {
            // The last row gets 5dp of bottom padding. All other rows reset padding to zero
            // because holders are recycled.
            if (helper.getAdapterPosition() / 2 == (getData().size() - 1) / 2) {
                llItemView.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 5));
            } else {
                llItemView.setPadding(0, 0, 0, 0);
            }
        }

        helper.setText(R.id.tv_goods_name, item.getTradename());
        helper.setText(R.id.tv_benifit_kind, item.getDescribed());
        if(!TextUtils.isEmpty(item.getWeight())){
            helper.setText(R.id.tv_unit_price, item.getWeight() + "g");
        }else{
            // The empty text clears a weight left over from a recycled holder.
            helper.setText(R.id.tv_unit_price, "");
        }
        helper.setText(R.id.tv_goods_price, item.getPrice() + "兑换券");

        ImageView iv_goods_banner = helper.getView(R.id.iv_goods_banner);
        String img = "";
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            // A value such as "," splits to an empty array, so the length check keeps img empty,
            // and the default icon is passed as the placeholder.
            String[] imgs = item.getImg_zt().split(",");
            if (imgs.length > 0) {
                img = imgs[0];
            }
        }
        GlideUtils.loadRoundImg(mContext, iv_goods_banner, img, R.mipmap.default_foods_icon, 4);
        helper.addOnClickListener(R.id.ll_item_view);
    }
}
