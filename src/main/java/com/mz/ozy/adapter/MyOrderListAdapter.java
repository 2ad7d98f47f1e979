/*
 * Builds each row of the order list: a product preview, the totals, a state label and the action
 * buttons allowed in that state. convert chooses either a single-product layout or a horizontal
 * strip of up to four product icons fed by the nested MyAdapter. It then hides every action button
 * before the state switch reveals the ones that apply, so a recycled row keeps no stale buttons.
 * Button and row clicks are all reported through the base adapter's child-click listener. getPrice
 * and getPriceType are public, so other code can produce the same price text and payment kind.
 */
package com.mz.ozy.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 描述: 订单列表
 */
public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderBean.OrderBean.PageItemsBean, BaseViewHolder> {


    /**
     * orderEvaluation is accepted but not stored. Only the layout and the data reach the base
     * adapter.
     */
    public MyOrderListAdapter(List<MyOrderBean.OrderBean.PageItemsBean> data, String orderEvaluation) {
        super(R.layout.view_item_my_order_obligation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.OrderBean.PageItemsBean item) {
        RecyclerView rvIcons;
        RelativeLayout rlRvParent;
        LinearLayout llSingleGoods;
        ImageView imageView;

        MyAdapter myAdapter;
        // A fresh horizontal manager is made on every bind, because a LayoutManager can belong to
        // only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        boolean isOnlyOneGoods;
        // A null or empty product list gives an empty icon strip rather than a single-product row.
        if (item.getProdcut_list() == null || item.getProdcut_list().isEmpty()) {
            myAdapter = new MyAdapter(null);
            isOnlyOneGoods = false;
        } else {
            // Only the first four products go to the strip. For example, a six-product order shows
            // four icons.
            if (item.getProdcut_list().size() > 4) {
                List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> data = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    data.add(item.getProdcut_list().get(i));
                }
                myAdapter = new MyAdapter(data);
            } else {
                myAdapter = new MyAdapter(item.getProdcut_list());
            }
            // Exactly one product switches the row to the single-product layout. Two or more use
            // the icon strip.
            isOnlyOneGoods = item.getProdcut_list().size() == 1;
        }
        rvIcons = helper.getView(R.id.rv_icons);
        rlRvParent = helper.getView(R.id.rl_rv_parent);

        llSingleGoods = helper.getView(R.id.ll_single_goods);
        imageView = helper.getView(R.id.iv_icon);

        // Touches on the icon strip are handed to the parent layout, and the parent's result is
        // returned. When the parent consumes the event, the strip's own touch handling is skipped,
        // so the strip area acts like the clickable parent.
        rvIcons.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return rlRvParent.onTouchEvent(event);
            }
        });
        if (isOnlyOneGoods) {
            rvIcons.setVisibility(View.GONE);
            llSingleGoods.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // Index 0 exists here because isOnlyOneGoods is true only for a list of exactly one
            // product.
            MyOrderInfoBean.OrdermapBean.ProdcutListBean bean = item.getProdcut_list().get(0);
            String imgZt;
            if (!TextUtils.isEmpty(bean.getImg_zt())) {
                String[] split = bean.getImg_zt().split(",");
                if (split.length > 0) {
                    imgZt = split[0];
                } else {
                    imgZt = "";
                }
            } else {
                imgZt = "";
            }
            GlideUtils.loadImg(mContext, imageView, imgZt, R.mipmap.default_foods_icon);
            // The count shown is the order's num, not the product's.
            helper.setText(R.id.tv_title, bean.getProduct_name())
                    .setText(R.id.tv_info, "null".equals(bean.getArrribute_name()) ? "" : bean.getArrribute_name())
                    .setText(R.id.tv_count, "×" + item.getNum());
        } else {
            rvIcons.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            llSingleGoods.setVisibility(View.GONE);
            // Stable ids are set before the adapter is attached, because RecyclerView rejects
            // changing them once observers are registered.
            myAdapter.setHasStableIds(true);
            rvIcons.setLayoutManager(linearLayoutManager);
            rvIcons.setAdapter(myAdapter);
        }


        // Only the first row shows the top divider. The else branch resets the divider on recycled
        // rows.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.view_divider_top, true);
        } else {
            helper.setVisible(R.id.view_divider_top, false);
        }
        LinearLayout llBtn = helper.getView(R.id.ll_btn);
        TextView tvCreated = helper.getView(R.id.tv_created);
        TextView tvOrderState = helper.getView(R.id.tv_order_state);
        TextView tvGoodsCount = helper.getView(R.id.tv_goods_count);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvFreight = helper.getView(R.id.tv_freight);
        TextView tvTime = helper.getView(R.id.tv_time);
        // The button bar and bottom view are shown again here because states 6 and 7 hide them and
        // the row view may be reused.
        llBtn.setVisibility(View.VISIBLE);
        helper.setVisible(R.id.view_order_bottom, true);
        tvCreated.setText(item.getCreated());

        String yhPrice;
        // An empty discount is shown as 0.00.
        if (!TextUtils.isEmpty(item.getYh_price())) {
            yhPrice = item.getYh_price();
        } else {
            yhPrice = "0.00";
        }
        tvGoodsCount.setText("总价¥" + getPrice(item) + ",优惠¥" + yhPrice + "  实付款");
        // Type 1 orders show only the actual price with the 欧花 suffix. Other types show the total,
        // the discount and a ¥ amount.
        if (item.getType() == 1) {
            tvGoodsCount.setText("实付款");
            tvMoney.setText(item.getActual_price() + "欧花");
        } else {
            tvGoodsCount.setText("总价¥" + getPrice(item) + ",优惠¥" + yhPrice + "  实付款");
            tvMoney.setText("¥" + item.getActual_price());
        }


        tvFreight.setText("(运费¥" + StringUtils.formattingDecimal(item.getLogicost(), 2) + ")");
        TextView btnCancel = helper.getView(R.id.btn_cancel);

        TextView btnPay = helper.getView(R.id.btn_pay);
        TextView tvPayTime = helper.getView(R.id.tv_pay_time);
        TextView btnConfirm = helper.getView(R.id.btn_confirm);

        TextView btnPinl = helper.getView(R.id.btn_pinl);
        TextView btnLogistics = helper.getView(R.id.btn_logistics);

        TextView btnEvaluate = helper.getView(R.id.btn_evaluate);
        TextView btnRerurn = helper.getView(R.id.btn_rerurn);

        // Listeners are added on every bind, including for buttons that stay hidden. Each click
        // reaches the base adapter's child-click listener along with the clicked view's id.
        helper.addOnClickListener(R.id.btn_cancel)
                .addOnClickListener(R.id.btn_pay)
                .addOnClickListener(R.id.btn_rerurn)
                .addOnClickListener(R.id.btn_confirm)
                .addOnClickListener(R.id.btn_logistics)
                .addOnClickListener(R.id.btn_pinl)
                .addOnClickListener(R.id.ll_item_view)
                .addOnClickListener(R.id.rl_rv_parent)
                .addOnClickListener(R.id.btn_evaluate);
        // Everything starts hidden and the label starts as 未知. A state outside 0 to 7 therefore
        // shows that label with the button bar visible but empty.
        btnCancel.setVisibility(View.GONE);
        btnPay.setVisibility(View.GONE);
        tvPayTime.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        btnLogistics.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
        btnPinl.setVisibility(View.GONE);
        btnRerurn.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        tvOrderState.setText("未知");
        switch (item.getState()) {

            //0 待支付 1 待发货 2待收货 3 待退款 4 已退款 5 已完成  6 已取消 7退款失败
            case 0:
                tvOrderState.setText("待支付");
                tvTime.setVisibility(View.VISIBLE);
                startCountDown(item, tvTime);
                btnCancel.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                // The pay-time label needs all three conditions: state 0, a non-null timeout and
                // type 11.
                if (item.getTimeout() != null) {
                    if (item.getType() == 11) {
                        tvPayTime.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                tvOrderState.setText("待发货");
                btnRerurn.setVisibility(View.GONE);
                btnEvaluate.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderState.setText("待收货");
                btnConfirm.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvOrderState.setText("待退款");
                btnEvaluate.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvOrderState.setText("已退款");
                btnEvaluate.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Completed orders offer the comment button only while isevaluation is 0.
                if (item.getIsevaluation() == 0) {
                    btnPinl.setVisibility(View.VISIBLE);
                } else {
                    btnPinl.setVisibility(View.GONE);
                }
                tvOrderState.setText("已完成");
                btnEvaluate.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvOrderState.setText("已取消");
                // Cancelled orders hide the whole button bar and the bottom view, and
                // refund-failed orders below do the same.
                llBtn.setVisibility(View.GONE);
                helper.setGone(R.id.view_order_bottom, false);
                break;
            case 7:
                tvOrderState.setText("退款失败");
                llBtn.setVisibility(View.GONE);
                helper.setGone(R.id.view_order_bottom, false);
                break;
        }

    }

    /**
     * 显示剩余支付时间
     */
    private void startCountDown(MyOrderBean.OrderBean.PageItemsBean item, TextView tvTime) {
        // The remaining time is formatted once per bind. Nothing here updates the text afterwards,
        // so it changes only when the row is bound again.
        String formatTime = Utils.long2DateStr(Long.valueOf(item.getSpaceTime()));
        tvTime.setText(mContext.getString(R.string.countdown_msg, formatTime));
    }

    /**
     * Uses the same rule as the product-line price text. Price "99" with market price "0" gives
     * "99", both set gives "99+20积分", and neither gives "0.00". Non-numeric input throws
     * NumberFormatException.
     */
    public String getPrice(MyOrderBean.OrderBean.PageItemsBean item) {
        String price = "";
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            price = price + item.getPrice();
        }
        if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+";
                price = price + item.getMarket_price() + "积分";
            } else {
                price = price + item.getMarket_price() + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        return price;
    }

    /**
     * 支付方式
     * 0 为 rmb
     * 1 为 积分
     * 2 为  rmb+积分
     * -1 为 都没有
     */

    public int getPriceType(MyOrderBean.OrderBean.PageItemsBean item) {
        // For example, price "5" with market price "0" returns 0, "0" with "8" returns 1, and "5"
        // with "8" returns 2. The flags are needed because the second check overwrites result.
        int result = -1;
        boolean flag1 = false, flag2 = false;
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0) {
            flag1 = true;
            result = 0;
        }
        if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
            flag2 = true;
            result = 1;
        }
        if (flag1 && flag2) {
            result = 2;
        }
        return result;
    }


}
