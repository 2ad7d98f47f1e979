/*
 * Binds one order row: the first image, the title, a description stripped of whitespace and HTML
 * tags, the price, the booking and completion times, and a status label driven by getState. The
 * state also decides which action buttons and which countdown text are shown. The three clickable
 * children are registered so that the list's child-click listener receives their taps. Each view
 * is set in both branches because rows are recycled.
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
import java.util.regex.Pattern;

public class BookHomeAdapter extends BaseQuickAdapter<OnlineListBean.PageBean.PageItemsBean, BaseViewHolder> {
    public BookHomeAdapter(List<OnlineListBean.PageBean.PageItemsBean> dataList) {
        super(R.layout.item_book_home, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineListBean.PageBean.PageItemsBean item) {
        ImageView food_img = helper.getView(R.id.iv_image);
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getImg())) {
            // Only the first entry of a comma-separated list is shown, so "a.jpg,b.jpg" loads
            // "a.jpg". An empty value passes "" with default_foods_icon as the fallback.
            String[] split = item.getImg().split(",");
            if (split.length > 0)
                imgUrl = split[0];
        }
        GlideUtils.loadImg(mContext, food_img, imgUrl, R.mipmap.default_foods_icon);
        helper.setText(R.id.tv_title, item.getName());
        if (!TextUtils.isEmpty(item.getPaper())) {
            // All whitespace is removed first, then the tags. For example, "<p>Hot pot</p>"
            // becomes "<p>Hotpot</p>" and then "Hotpot", so spaces between words are lost as well.
            String p = Pattern.compile("\\s*|\t|\r|\n").matcher(item.getPaper()).replaceAll("").replaceAll("<[^>]*>", "");
            helper.setText(R.id.tv_desc1, p);
        } else {
            helper.setText(R.id.tv_desc1, "");
        }
        // The price is formatted with 2 as the decimal count and prefixed with the yuan sign.
        helper.setText(R.id.tv_price, "¥" + Utils.decimalUtils(item.getPrice(), 2));

        helper.setText(R.id.tv_book_time, "预订时间：" + item.getCreated());
        if (!TextUtils.isEmpty(item.getOvertime())) {
            helper.setVisible(R.id.tv_submit_time, true);
            helper.setText(R.id.tv_submit_time, "完成时间：" + item.getOvertime());
        } else {
            // setGone with false hides the view with GONE so the row collapses; setVisible with
            // true restores it when the holder is reused.
            helper.setGone(R.id.tv_submit_time, false);
        }

        //待支付时显示支付按钮
        if (item.getState() == 0) {
            helper.setVisible(R.id.tv_pay_book, true);
        } else {
            helper.setGone(R.id.tv_pay_book, false);
        }
        //待支付或待配送时可取消订单
        if (item.getState() == 0 || item.getState() == 1) {
            helper.setVisible(R.id.tv_cancel_book, true);
            helper.setVisible(R.id.ll_book_bottom, true);
        } else {
            helper.setGone(R.id.tv_cancel_book, false);
            helper.setGone(R.id.ll_book_bottom, false);
        }
        TextView tv_time = helper.getView(R.id.tv_time);
        // A state outside 0 to 8 matches no case, which leaves the status text and timer
        // visibility as the recycled holder last had them.
        switch (item.getState()) {
            case 0:
                helper.setText(R.id.tv_pay_state, "待支付");
                tv_time.setVisibility(View.VISIBLE);
                startCountDown(item, tv_time);
                break;
            case 1:
                helper.setText(R.id.tv_pay_state, "已支付待配送");
                tv_time.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_pay_state, "配送中");
                tv_time.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.tv_pay_state, "已上门");
                tv_time.setVisibility(View.GONE);
                break;
            case 4:
                helper.setText(R.id.tv_pay_state, "取消待审核");
                tv_time.setVisibility(View.GONE);
                break;
            case 5:
                helper.setText(R.id.tv_pay_state, "已取消");
                tv_time.setVisibility(View.GONE);
                break;
            case 6:
                helper.setText(R.id.tv_pay_state, "待退款");
                tv_time.setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(R.id.tv_pay_state, "已退款");
                tv_time.setVisibility(View.GONE);
                break;
            case 8:
                helper.setText(R.id.tv_pay_state, "已完成");
                tv_time.setVisibility(View.GONE);
                break;
        }
        helper.addOnClickListener(R.id.ll_item_view).
                addOnClickListener(R.id.tv_cancel_book).
                addOnClickListener(R.id.tv_pay_book);
    }

    private void startCountDown(OnlineListBean.PageBean.PageItemsBean item, TextView tv_time) {
        // getSpaceTime must hold a decimal long, because Long.valueOf throws NumberFormatException
        // otherwise. The value is turned into text by Utils.long2DateStr and inserted into
        // R.string.countdown_msg once per bind; nothing ticks here.
        tv_time.setText(mContext.getString(R.string.countdown_msg, Utils.long2DateStr(Long.valueOf(item.getSpaceTime()))));
    }
}
