/*
 * Shows the product images of an order. convert takes the first comma-separated path from each
 * product's image list and loads it into the row's icon, using default_foods_icon as the fallback.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<MyOrderInfoBean.OrdermapBean.ProdcutListBean, BaseViewHolder> {
    public MyAdapter(List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> list) {
        super(R.layout.view_item_shopping_cart_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfoBean.OrdermapBean.ProdcutListBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        String newUrl = "";
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            String[] split = item.getImg_zt().split(",");
            if (split.length > 0) {
                newUrl = split[0];
            }
        }
        // The view's tag holds the last URL loaded into it, so rebinding a row to the same URL
        // skips a reload. An empty or missing image list gives the empty URL.
        if (!newUrl.equals(imageView.getTag())) {
            imageView.setTag(newUrl);
            GlideUtils.loadImg(mContext, imageView, newUrl, R.mipmap.default_foods_icon);
        }
    }
}
