/*
 * Shows a category's goods as rows with a thumbnail, title, weight, a price string and a quantity.
 * The minus, add, select and row views are registered as child clicks, so the adapter's listener
 * handles quantity changes and selection. This class only displays item.getNum().
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.SortBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ScheduledAdapter extends BaseQuickAdapter<SortBean.ClassBListBean, BaseViewHolder> {
    public ScheduledAdapter( List<SortBean.ClassBListBean> assetList) {
        super(R.layout.item_hot_door_sort, assetList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean.ClassBListBean item) {
        helper.addOnClickListener(R.id.iv_minus).addOnClickListener(R.id.iv_add).addOnClickListener(R.id.rl_select).addOnClickListener(R.id.rl_item_view);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView imageView = helper.getView(R.id.iv_icon);
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_count = helper.getView(R.id.tv_goods_count);
        String imageUrl = "";
        // Only the first of the comma-separated URLs is used.
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            String[] urls = item.getImg_zt().split(",");
            if (urls.length > 0) {
                imageUrl = urls[0];
            }
        }
        // The tag remembers the URL already loaded, so rebinding a view with the same image skips
        // the Glide call.
        if (!imageUrl.equals(imageView.getTag())) {
            imageView.setTag(imageUrl);
            GlideUtils.loadRoundImg(mContext, imageView, imageUrl, R.mipmap.default_foods_icon, 4);
        }
        tv_money.setText(getPrice(item));
        tv_count.setText(String.valueOf(item.getNum()));
        tv_title.setText(item.getTradename());
        tv_info.setText(item.getWeight());
    }

    /**
     * Joins the raw price and market-price strings without reformatting, skipping any that is
     * empty or zero. For example, "9.9" and "100" give "¥9.9+100积分", "0" and "100" give "100积分",
     * and neither gives "¥0.00".
     */
    private String getPrice(SortBean.ClassBListBean goodsBean) {
        String goodsPrice = "";
        if (!TextUtils.isEmpty(goodsBean.getPrice()) && Double.parseDouble(goodsBean.getPrice()) != 0) {
            goodsPrice = "¥" + goodsBean.getPrice();
        }
        if (!TextUtils.isEmpty(goodsBean.getMarket_price()) && Double.parseDouble(goodsBean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(goodsPrice)) {
                goodsPrice += "+";
                goodsPrice += goodsBean.getMarket_price();
                goodsPrice += "积分";
            } else {
                goodsPrice += goodsBean.getMarket_price();
                goodsPrice += "积分";
            }
        }

        if (TextUtils.isEmpty(goodsPrice)) {
            goodsPrice = "¥0.00";
        }
        return goodsPrice;
    }
}
