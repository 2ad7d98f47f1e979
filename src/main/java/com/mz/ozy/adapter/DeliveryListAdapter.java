/*
 * Binds each order row: a product strip or a single-product block, the price line, and action
 * buttons chosen by the order's numeric state. convert builds a horizontal MyAdapter over at most
 * the first four products. When there is exactly one product, it hides that strip and fills the
 * single-product block instead. Every button and the timer text are hidden first and then shown
 * per state, so a recycled row never keeps another order's buttons. Button taps are registered as
 * child clicks, so they reach whatever item-child click listener is set on this adapter.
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

public class DeliveryListAdapter extends BaseQuickAdapter<MyOrderBean.OrderBean.PageItemsBean, BaseViewHolder> {


    public DeliveryListAdapter(List<MyOrderBean.OrderBean.PageItemsBean> order_list, String mKey) {
        super(R.layout.view_item_my_order_obligation, order_list);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyOrderBean.OrderBean.PageItemsBean item) {

        //左右滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        MyAdapter myAdapter;
        boolean singleFlag = false;
        // With a null or empty product list, singleFlag stays false, so the strip branch runs with
        // an adapter built on null.
        if (item.getProdcut_list() == null || item.getProdcut_list().isEmpty()) {
            myAdapter = new MyAdapter(null);
        } else {
            // Only the first four products are shown. Six products, for example, give a list of
            // indices 0 to 3.
            if (item.getProdcut_list().size() > 4) {
                List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> tempList = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    tempList.add(item.getProdcut_list().get(i));
                }
                myAdapter = new MyAdapter(tempList);
            } else {
                myAdapter = new MyAdapter(item.getProdcut_list());
            }

            // Only exactly one product switches to the single block; two to four products use the
            // strip.
            if (item.getProdcut_list().size() == 1) {
                singleFlag = true;
            }
        }

        RecyclerView rvIcons = helper.getView(R.id.rv_icons);
        RelativeLayout rlRvParent = helper.getView(R.id.rl_rv_parent);

        //单价商品
        LinearLayout llSingleGoods = helper.getView(R.id.ll_single_goods);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        //处理rv与上级布局的滑动冲突
        rvIcons.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return rlRvParent.onTouchEvent(event);
            }
        });

        if (singleFlag) {

            rvIcons.setVisibility(View.GONE);

            llSingleGoods.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.VISIBLE);

            // get(0) cannot fail here, because singleFlag is set only when the list size is 1.
            MyOrderInfoBean.OrdermapBean.ProdcutListBean prodcutListBean = item.getProdcut_list().get(0);

            String[] imgUrls = null;
            String imgUrl = "";

            // img_zt holds comma-separated paths and only the first is loaded. "a.jpg,b.jpg" loads
            // "a.jpg", and an empty value passes "" with default_foods_icon as the fallback
            // resource.
            if (!TextUtils.isEmpty(prodcutListBean.getImg_zt())) {
                imgUrls = prodcutListBean.getImg_zt().split(",");
                if (imgUrls.length > 0) {
                    imgUrl = imgUrls[0];
                }
            }

            GlideUtils.loadImg(mContext, ivIcon, imgUrl, R.mipmap.default_foods_icon);

            // An attribute name equal to the literal text "null" is shown as an empty string.
            helper.setText(R.id.tv_title, prodcutListBean.getProduct_name())
                    .setText(R.id.tv_info, "null".equals(prodcutListBean.getArrribute_name()) ? "" : prodcutListBean.getArrribute_name())
                    .setText(R.id.tv_count, "×" + item.getNum());
        } else {
            rvIcons.setVisibility(View.VISIBLE);

            ivIcon.setVisibility(View.GONE);
            llSingleGoods.setVisibility(View.GONE);
            // Stable ids are set on the newly built adapter before setAdapter, while RecyclerView
            // allows it because no observer is registered yet.
            myAdapter.setHasStableIds(true);
            rvIcons.setLayoutManager(linearLayoutManager);
            rvIcons.setAdapter(myAdapter);
        }


        // The top divider shows only on the first row. The else branch is needed so a recycled
        // first-row holder hides it again.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.view_divider_top, true);
        } else {
            helper.setVisible(R.id.view_divider_top, false);
        }

        LinearLayout llBtn = helper.getView(R.id.ll_btn);
        TextView tvCreated = helper.getView(R.id.tv_created);
        TextView tvOrderState = helper.getView(R.id.tv_order_state);
        TextView tv_Goods_Cout = helper.getView(R.id.tv_goods_count);
        TextView tv1 = helper.getView(R.id.tv_money);
        TextView tv2 = helper.getView(R.id.tv_freight);
        TextView tvTime = helper.getView(R.id.tv_time);

        llBtn.setVisibility(View.VISIBLE);
        tvCreated.setText(item.getCreated());
        // The discount falls back to "0.00" when yh_price is empty.
        String price = "0.00";
        if (!TextUtils.isEmpty(item.getYh_price())) {
            price = item.getYh_price();
        }
        // The total comes from getPrice. For example, actual "12.5" and market "30" give a total
        // of "12.5+30" with the points suffix.
        tv_Goods_Cout.setText("总价¥" + getPrice(item) + ",优惠¥" + price + "  实付款");
        tv1.setText("¥" + item.getActual_price());
        // Freight is formatted to two decimals through StringUtils.formattingDecimal.
        tv2.setText("(运费¥" + StringUtils.formattingDecimal(item.getLogicost(), 2) + ")");

        TextView tvCancel = helper.getView(R.id.btn_cancel);
        TextView tvPay = helper.getView(R.id.btn_pay);
        TextView tvPayTime = helper.getView(R.id.tv_pay_time);
        TextView tvconfirm = helper.getView(R.id.btn_confirm);
        TextView tvPinl = helper.getView(R.id.btn_pinl);
        TextView tvLogistics = helper.getView(R.id.btn_logistics);
        TextView tvEvaluate = helper.getView(R.id.btn_evaluate);
        TextView btnRerurn = helper.getView(R.id.btn_rerurn);

        helper.addOnClickListener(R.id.btn_cancel)
                .addOnClickListener(R.id.btn_pay)
                .addOnClickListener(R.id.btn_rerurn)
                .addOnClickListener(R.id.btn_confirm)
                .addOnClickListener(R.id.btn_logistics)
                .addOnClickListener(R.id.btn_pinl)
                .addOnClickListener(R.id.ll_item_view)
                .addOnClickListener(R.id.rl_rv_parent)
                .addOnClickListener(R.id.btn_evaluate);


        // This is the reset before the state switch. A state outside 0 to 7 keeps everything
        // hidden with the unknown label.
        tvCancel.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvPayTime.setVisibility(View.GONE);
        tvconfirm.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        tvPinl.setVisibility(View.GONE);
        btnRerurn.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        tvOrderState.setText("未知");

        // The time text is filled for every state, but only state 0 makes it visible.
        startCountDown(item, (TextView) helper.getView(R.id.tv_time));

        // State 0 shows the timer, cancel and pay. The pay-time text appears only when timeout is
        // non-null and type is 11.
        switch (item.getState()) {
            case 0:
                tvOrderState.setText("待支付");
                tvTime.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);

                if (item.getTimeout() != null) {
                    if (item.getType() == 11) {
                        tvPayTime.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case 1:
                tvOrderState.setText("待发货");
                btnRerurn.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderState.setText("待收货");
                tvconfirm.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvOrderState.setText("待退款");
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvOrderState.setText("已退款");
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 5:
                // isevaluation 0 shows the comment button; any other value hides it.
                if (item.getIsevaluation() == 0) {
                    tvPinl.setVisibility(View.VISIBLE);//1已评论，0未评论
                } else {
                    tvPinl.setVisibility(View.GONE);
                }
                tvOrderState.setText("已完成");
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            // States 6 and 7 hide the whole button row. The next bind shows it again through the
            // reset above.
            case 6:
                tvOrderState.setText("已取消");
                llBtn.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderState.setText("退款失败");
                llBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the text once from spaceTime formatted by Utils.long2DateStr into countdown_msg. No
     * timer runs here, so the text stays fixed until the row is bound again.
     */
    private void startCountDown(MyOrderBean.OrderBean.PageItemsBean info, TextView mTvTime) {
        mTvTime.setText(mContext.getString(R.string.countdown_msg, Utils.long2DateStr(info.getSpaceTime())));
    }


    /**
     * Joins the actual price and the market price with the points suffix, skipping a part that is
     * empty or parses to zero. "0" and "30" give "30" plus the suffix, and two empty values give
     * "0.00". A non-numeric value throws NumberFormatException.
     */
    public String getPrice(MyOrderBean.OrderBean.PageItemsBean proBean) {

        String priceStr = "";
        if (!TextUtils.isEmpty(proBean.getActual_price()) && Double.parseDouble(proBean.getActual_price()) != 0) {
            priceStr += proBean.getActual_price() + "";
        }

        if (!TextUtils.isEmpty(proBean.getMarket_price()) && Double.parseDouble(proBean.getMarket_price()) != 0) {

            if (!TextUtils.isEmpty(priceStr)) {
                priceStr += "+";
                priceStr += proBean.getMarket_price();
                priceStr += "积分";
            } else {
                priceStr += proBean.getMarket_price();
                priceStr += "积分";
            }
        }

        return TextUtils.isEmpty(priceStr) ? "0.00" : priceStr;
    }

    /**
     * 获取商品价格类型
     */
    public int getPriceType(MyOrderBean.OrderBean.PageItemsBean prodcutListBean) {

        // Returns -1 when neither price is set, 0 for price only, 1 for market price only and 2
        // for both. It reads getPrice, not the actual price that getPrice above uses.
        int kt = -1;
        boolean isKT = false;
        boolean isInter = false;
        if (!TextUtils.isEmpty(prodcutListBean.getPrice()) && Double.parseDouble(prodcutListBean.getPrice()) != 0) {
            kt = 0;
            isKT = true;
        }

        if (!TextUtils.isEmpty(prodcutListBean.getMarket_price()) && Double.parseDouble(prodcutListBean.getMarket_price()) != 0) {
            kt = 1;
            isInter = true;
        }

        if (isKT && isInter) {
            kt = 2;
        }

        return kt;
    }


}
