/*
 * Shows a single-choice list of cards by name, each with a check icon, and reuses the
 * item_pay_activity row layout. The card whose id equals the id given to the constructor starts
 * selected, and setSelectPosition changes the choice later. convert styles each row by comparing
 * the stored index with the holder's adapter position.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.ExchangeOrderBean;

import java.util.List;

public class PayCardAdapter extends BaseQuickAdapter<ExchangeOrderBean.CardMapBean, BaseViewHolder> {
    /**
     * -1 leaves every row unselected. It stays -1 if the list is null or empty, or if no card has
     * a matching id.
     */
    private int selectPosition = -1;
    private int id;

    public PayCardAdapter(List<ExchangeOrderBean.CardMapBean> list, int id) {
        super(R.layout.item_pay_activity, list);
        this.id = id;
        if (list != null && list.size() > 0)
            for (int i = 0; i < list.size(); i++) {
                if (this.id == list.get(i).getId()) {
                    selectPosition = i;
                }
            }
    }

    /**
     * Rows that are already bound keep their icon until the caller refreshes the adapter.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeOrderBean.CardMapBean acListBean) {

        helper.setText(R.id.brandNameTv, acListBean.getCardname());
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.iv_sort_select, R.mipmap.cb_red_select);
        } else {
            helper.setImageResource(R.id.iv_sort_select, R.mipmap.cb_red_normal);
        }
    }
}
