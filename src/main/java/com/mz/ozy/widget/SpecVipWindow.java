/*
 * Shows a full-screen spec picker for a VIP product and reports the choice through the
 * OnClickListener callback. The constructor stores the spec list, operation type and starting
 * index, then calls init to bind views, show the image and the stock of the starting entry, and
 * fill the tag flow layout. The price shown at first is the bean's own price string. A tag tap
 * replaces it with the formatted label from getPrice and updates mPosition, ggId and name. onClick
 * sends action codes 1, 0 or 2 through onSubmit and dismisses the window, or adjusts the quantity
 * and reports it through updateNumber.
 */
package com.mz.ozy.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.adapter.SpecTagAdapter;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.bean.ShopSpecListBean.ShopSpecBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BasePopupWindow;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Vip规格弹窗
 */

public class SpecVipWindow extends BasePopupWindow implements View.OnClickListener {

    private final int mOpType; //1、2确认时为购买，其他为加入购物车；仅2显示加入购物车按钮
    private ShopSpecListBean mSpecListBeans;
    private TextView tvGoodsPrice, tvGoodsNum, numberTv, tv_confirm, joinCarTv;

    private ImageView goodsImage;
    private OnClickListener mOnClickListener;
    private int mPosition;
    /**
     * Quantity starts at 1 and is not taken from the constructor. init never writes it to
     * numberTv, so that view keeps the layout's text until minus or plus is tapped.
     */
    private int number = 1;
    private int ggId;
    private String name;
    private SpecTagAdapter mSearchTagAdapter;

    public SpecVipWindow(Context context, ShopSpecListBean listBeans, int opType, int position, OnClickListener onClickListener) {
        super(context, R.layout.pop_vip_spec, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mSpecListBeans = listBeans;
        // A null bean is replaced by an empty one, so init's getter calls do not need null checks.
        if (listBeans == null) {
            mSpecListBeans = new ShopSpecListBean();
        }
        mOpType = opType;
        mPosition = position;
        mOnClickListener = onClickListener;
        init();
    }

    private void init() {
        goodsImage = getView(R.id.shopImage);
        tvGoodsPrice = getView(R.id.tv_goods_price);
        tvGoodsNum = getView(R.id.tv_goods_num);
        numberTv = getView(R.id.numberTv);
        tv_confirm = getView(R.id.tv_confirm);
        joinCarTv = getView(R.id.joinCarTv);
        TextView lessTv = getView(R.id.lessTv);
        TextView addTv = getView(R.id.addTv);
        if (mOpType != 2) {
            joinCarTv.setVisibility(View.GONE);
            tv_confirm.setText("确定");
        }
        // The first price comes from the bean level, not from the selected spec. It stays until a
        // tag tap calls getPrice.
        tvGoodsPrice.setText(mSpecListBeans.getPrice());
        tv_confirm.setOnClickListener(this);
        joinCarTv.setOnClickListener(this);
        final View view = getView(R.id.view);
        final ImageView iv_goods_spec_close = getView(R.id.iv_goods_spec_close);
        view.setOnClickListener(this);
        iv_goods_spec_close.setOnClickListener(this);

        // Without this flag, minus and plus get no listener and the quantity stays at 1.
        if(mSpecListBeans.isOperate()){
            lessTv.setOnClickListener(this);
            addTv.setOnClickListener(this);
        }

        TagFlowLayout flowTagLayout = getView(R.id.flowTagLayout);

        String goodsImg = mSpecListBeans.getGoodsImg();
        if (!TextUtils.isEmpty(goodsImg)) {
            GlideUtils.loadImg(mContext, goodsImage, goodsImg);
        }
        final List<ShopSpecBean> list = mSpecListBeans.getList();
        if (list != null) {
            if (list.size() > 0) {
                // For a non-empty list, mPosition must be a valid index, or get throws. Unlike
                // stock, the price is not refreshed here.
                ggId = list.get(mPosition).getId();
                name = list.get(mPosition).getName();
                tvGoodsNum.setText(mContext.getString(R.string.in_stock_format, "" + list.get(mPosition).getStock()));
            }
            // The adapter gets the starting index, so its highlighted tag matches the stock shown.
            flowTagLayout.setAdapter(mSearchTagAdapter = new SpecTagAdapter(mContext, flowTagLayout, list, mPosition));
            flowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    mSearchTagAdapter.setSelectPosition(position);
                    ShopSpecBean shopSpecBean = list.get(position);
                    mPosition = position;
                    ggId = shopSpecBean.getId();
                    name = shopSpecBean.getName();
                    tvGoodsPrice.setText(getPrice(shopSpecBean));
                    tvGoodsNum.setText(mContext.getString(R.string.in_stock_format, "" + shopSpecBean.getStock()));
                    return false;
                }
            });
        }
    }

    /**
     * Combines cash and points. For example, price "9.9" with an empty market_price gives "¥9.9",
     * and price "0" with market_price "50" gives "50积分". When both parts are zero or empty the
     * label is "¥0.00". A non-numeric value throws NumberFormatException from parseDouble.
     */
    private String getPrice(ShopSpecBean bean) {
        String priceStr = "";
        if (!TextUtils.isEmpty(bean.getPrice())) {
            if (Double.parseDouble(bean.getPrice()) != 0) {
                priceStr = "¥" + bean.getPrice();
            }
        }
        if (!TextUtils.isEmpty(bean.getMarket_price())) {
            if (Double.parseDouble(bean.getMarket_price()) != 0) {
                if (!TextUtils.isEmpty(priceStr)) {
                    priceStr = priceStr + "+";
                    priceStr = priceStr + bean.getMarket_price();
                    priceStr = priceStr + "积分";
                } else {
                    priceStr = priceStr + bean.getMarket_price();
                    priceStr = priceStr + "积分";
                }
            }
        }
        if (TextUtils.isEmpty(priceStr)) priceStr = "¥0.00";
        return priceStr;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://直接购买-购买
                // Action code 1 means buy and 0 means add to cart. Any op type other than 1 or 2
                // makes this button send 0.
                if (mOpType == 2 || mOpType == 1)//去购买
                    mOnClickListener.onSubmit(ggId, name, 1, mPosition);
                else //加入购物车
                    mOnClickListener.onSubmit(ggId, name, 0, mPosition);
                dismiss();
                break;
            case R.id.joinCarTv://加入购物车
                mOnClickListener.onSubmit(ggId, name, 0, mPosition);
                dismiss();
                break;
            case R.id.lessTv:
                // The quantity never goes below 1, but updateNumber fires on every tap, even when
                // the value does not change.
                if (number > 1)
                    number -= 1;
                numberTv.setText("" + number);
                mOnClickListener.updateNumber(number);
                break;
            case R.id.addTv:
                number += 1;
                numberTv.setText("" + number);
                mOnClickListener.updateNumber(number);
                break;
            // Closing via the backdrop or the icon sends code 2 with the current selection before
            // dismissing.
            case R.id.view:
            case R.id.iv_goods_spec_close:
                mOnClickListener.onSubmit(ggId, name, 2, mPosition);
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller. onSubmit gets the spec id, name, action code and index;
     * updateNumber gets each new quantity.
     */
    public interface OnClickListener {
        void onSubmit(int id, String name, int opType, int position);

        void updateNumber(int number);
    }

}
