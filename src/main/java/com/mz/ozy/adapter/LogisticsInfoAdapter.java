/*
 * Shows the steps of an order's logistics trail. For each entry, convert parses the accept time
 * with the full date-time pattern, then shows its month-day and hour-minute parts in two separate
 * fields, next to the remark and station text. The three SimpleDateFormat fields are shared by
 * every bind of this adapter.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.OrderLogisticsInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<OrderLogisticsInfoBean.LogisticsDetailsBean, BaseViewHolder> {

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat mFormatDate = new SimpleDateFormat("MM-dd");
    private final SimpleDateFormat mFormatTime = new SimpleDateFormat("HH:mm");

    public LogisticsInfoAdapter(List<OrderLogisticsInfoBean.LogisticsDetailsBean> logisticsDetailsBeans) {
        super(R.layout.view_item_logistics_info, logisticsDetailsBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsInfoBean.LogisticsDetailsBean item) {
        ImageView ivDot = helper.getView(R.id.iv_dot);
        // Any parse failure, including a null time, leaves date null, so both the date and the
        // time fields show "--".
        Date date = null;
        try {
            date = mFormat.parse(item.getAcceptTime());
        } catch (Exception e) {
        }

        // Only the entry at adapter position 0, the first in the list, gets the wu_pre dot. Every
        // other row resets to wu_normal so that recycled views don't keep it.
        if (helper.getAdapterPosition() == 0) {
            // dot bg
            ivDot.setBackgroundResource(R.mipmap.wu_pre);
        } else {
            // dot bg
            ivDot.setBackgroundResource(R.mipmap.wu_normal);
        }

        if (date == null) {
            helper
                    .setText(R.id.tv_date, "--")
                    .setText(R.id.tv_time, "--")
                    .setText(R.id.tv_context, item.getRemark())
                    .setText(R.id.tv_describe, item.getAcceptStation());
        } else {

            helper
                    .setText(R.id.tv_date, mFormatDate.format(date))
                    .setText(R.id.tv_time, mFormatTime.format(date))
                    .setText(R.id.tv_context, item.getRemark())
                    .setText(R.id.tv_describe, item.getAcceptStation());
        }

    }
}
