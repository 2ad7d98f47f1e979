/*
 * Connects order list records to the item_order_list layout for a RecyclerView, with the list
 * handed straight to the base class.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.PageBean.PageItemsBean, BaseViewHolder> {

    public OrderListAdapter(List<OrderListBean.PageBean.PageItemsBean> list) {
        super(R.layout.item_order_list, list);

    }


    /**
     * Writes nothing into the row, so every item shows only the static content of the layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.PageBean.PageItemsBean pageItemsBean) {
    }
}
