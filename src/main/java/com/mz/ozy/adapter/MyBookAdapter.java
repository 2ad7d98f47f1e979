/*
 * Binds a user's table bookings. convert loads the first image, strips whitespace and HTML tags
 * from the description, and fills in the price, shop, box, meal time, submit time and party size.
 * The booking state then sets the status label and decides which action buttons show. Clicks on
 * the whole row, the cancel button and the pay button are registered as child clicks, so the
 * hosting screen decides what they do.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.OnlineListBean;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class MyBookAdapter extends BaseQuickAdapter<OnlineListBean.PageBean.PageItemsBean, BaseViewHolder> {
    public MyBookAdapter(List<OnlineListBean.PageBean.PageItemsBean> data) {
        super(R.layout.item_me_book, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OnlineListBean.PageBean.PageItemsBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        String newUrl = "";
        if (!TextUtils.isEmpty(item.getImg())) {
            String[] split = item.getImg().split(",");
            if (split.length > 0) {
                newUrl = split[0];
            }
        }
        GlideUtils.loadImg(mContext, imageView, newUrl, R.mipmap.default_foods_icon);
        helper.setText(R.id.tv_title, item.getName());

        if (!TextUtils.isEmpty(item.getPaper()))
            helper.setText(R.id.tv_desc1, item.getPaper().replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", ""));
        else helper.setText(R.id.tv_desc1, "");
        helper.setText(R.id.tv_price, "¥" + Utils.decimalUtils(item.getPrice(), 2));
        helper.setText(R.id.tv_shop_name, item.getDpname());
        helper.setText(R.id.tv_box_name, item.getBjname());
        helper.setText(R.id.tv_book_time, "预订就餐时间：" + item.getMealdata() + " " + item.getMealtime());
        helper.setText(R.id.tv_submit_time, "提交时间：" + item.getCreated());
        helper.setText(R.id.tv_book_space, item.getYman() + "人");
        // Pay shows only for state 0, while cancel and the bottom bar show for states 0 and 1.
        // Each state sets both directions because a recycled row may have shown another booking.
        if (item.getState() == 0)
            helper.setVisible(R.id.tv_pay_book, true);
        else
            helper.setGone(R.id.tv_pay_book, false);

        if (item.getState() == 0 || item.getState() == 1) {
            helper.setVisible(R.id.tv_cancel_book, true);
            helper.setVisible(R.id.ll_book_bottom, true);
        } else {
            helper.setGone(R.id.tv_cancel_book, false);
            helper.setGone(R.id.ll_book_bottom, false);
        }

        final TextView tv_time = helper.getView(R.id.tv_time);

        // States 0 to 6 run from awaiting payment through paid, cancelled, cancel pending review,
        // refund pending and refunded to completed, and only state 0 shows tv_time. A state
        // outside 0 to 6 leaves the label and tv_time as the recycled row had them.
        switch (item.getState()) {
            case 0:
                helper.setText(R.id.tv_pay_state, "待支付");
                tv_time.setVisibility(View.VISIBLE);
                startCountDown(item, tv_time);
                break;
            case 1:
                helper.setText(R.id.tv_pay_state, "已支付");
                tv_time.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_pay_state, "已取消");
                tv_time.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.tv_pay_state, "取消待审核");
                tv_time.setVisibility(View.GONE);
                break;
            case 4:
                helper.setText(R.id.tv_pay_state, "待退款");
                tv_time.setVisibility(View.GONE);
                break;
            case 5:
                helper.setText(R.id.tv_pay_state, "已退款");
                tv_time.setVisibility(View.GONE);
                break;
            case 6:
                helper.setText(R.id.tv_pay_state, "已完成");
                tv_time.setVisibility(View.GONE);
                break;
        }
        helper.addOnClickListener(R.id.ll_item_view);
        helper.addOnClickListener(R.id.tv_cancel_book);
        helper.addOnClickListener(R.id.tv_pay_book);
    }

    /**
     * Sets tv_time once, formatting spaceTime through Utils.long2DateStr into the countdown_msg
     * string; nothing here updates the text again.
     */
    private void startCountDown(final OnlineListBean.PageBean.PageItemsBean bean, final TextView textView) {
        String countdownMsg = mContext.getString(R.string.countdown_msg, Utils.long2DateStr(Long.valueOf(bean.getSpaceTime())));
        textView.setText(countdownMsg);
    }
}
