/*
 * Shows redemption records: the amount spent with a minus sign, the amount received with a plus
 * sign, and the creation date. Each non-empty amount is parsed as a double and passed through
 * Utils.subTwoNumber before the sign is prepended. An empty or null amount shows as -0.0 or +0.0,
 * while a non-numeric one makes parseDouble throw.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class RedeRecordAdapter extends BaseQuickAdapter<BalanceDetailBean.PageBean.PageItemsBean, BaseViewHolder> {

    public RedeRecordAdapter(List<BalanceDetailBean.PageBean.PageItemsBean> data) {
        super(R.layout.item_redemption_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean.PageBean.PageItemsBean item) {
        if (!TextUtils.isEmpty(item.getDamt())) {
            helper.setText(R.id.tv_usdt_num, "-" + Utils.subTwoNumber(Double.parseDouble(item.getDamt())));
        } else {
            helper.setText(R.id.tv_usdt_num, "-0.0");
        }

        if (!TextUtils.isEmpty(item.getAmt())) {
            helper.setText(R.id.tv_exchange_num, "+" + Utils.subTwoNumber(Double.parseDouble(item.getAmt())));
        } else {
            helper.setText(R.id.tv_exchange_num, "+0.0");
        }

        helper.setText(R.id.tv_date, item.getCreated());
    }
}
