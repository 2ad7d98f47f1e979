/*
 * Shows a full-screen spec picker for a product and reports the user's choice through the
 * OnClickListener callback. The constructor stores the spec list, operation type, starting index
 * and quantity, then calls init, which binds views and shows price, stock and image for the entry
 * at the starting index. Tapping a tag moves the selection and updates mPosition, ggId and name,
 * which onClick later reports. Confirm, add-to-cart and close taps call onSubmit with an action
 * code of 1, 0 or 2 and dismiss the window. The minus and plus buttons change the quantity and
 * report it through updateNumber.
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
 * 商品规格弹窗
 */

public class SpecPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private final int mOpType; //1、2确认时为购买，其他为加入购物车；仅2显示加入购物车按钮
    private ShopSpecListBean mSpecListBeans;
    private TextView tvGoodsPrice, tvGoodsNum, numberTv, tv_confirm, joinCarTv;

    private ImageView goodsImage;
    private OnClickListener mOnClickListener;
    /**
     * Index of the selected spec. It is set by the constructor, overwritten on each tag tap, and
     * passed back in onSubmit.
     */
    private int mPosition;
    /**
     * Quantity shown in numberTv. It is seeded by the constructor, and the minus button keeps it
     * at 1 or more; plus has no upper bound.
     */
    private int number;
    /**
     * Id and name of the selected spec, copied from the list entry at mPosition. Both keep their
     * defaults (0 and null) when the list is null or empty.
     */
    private int ggId;
    private String name;
    private SpecTagAdapter mSearchTagAdapter;

    public SpecPopupWindow(Context context, ShopSpecListBean listBeans, int opType, int position, int number, OnClickListener onClickListener) {
        super(context, R.layout.pop_goods_spec, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mSpecListBeans = listBeans;
        // A null bean is replaced by an empty one, so init can call its getters without null
        // checks.
        if (listBeans == null) {
            mSpecListBeans = new ShopSpecListBean();
        }

        mOpType = opType;
        mPosition = position;
        this.number = number;
        mOnClickListener = onClickListener;
        // init must run last because it reads mOpType, number, mPosition and the bean set above.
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
        if (mOpType != 2) {//不显示加入购物车
            joinCarTv.setVisibility(View.GONE);
            tv_confirm.setText("确定");
        }
        numberTv.setText("" + number);
        tv_confirm.setOnClickListener(this);
        joinCarTv.setOnClickListener(this);
        final View view = getView(R.id.view);
        final ImageView iv_goods_spec_close = getView(R.id.iv_goods_spec_close);
        view.setOnClickListener(this);
        iv_goods_spec_close.setOnClickListener(this);

        // Minus and plus get no listener unless the bean allows changes, so otherwise the quantity
        // stays at its starting value.
        if (mSpecListBeans.isOperate()) {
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
                // When the list is non-empty, the starting position must be a valid index into it,
                // or get throws.
                ggId = list.get(mPosition).getId();
                name = list.get(mPosition).getName();
                tvGoodsPrice.setText(getPrice(list.get(mPosition)));
                tvGoodsNum.setText(mContext.getString(R.string.in_stock_format, "" + list.get(mPosition).getStock()));
            }
            // The adapter gets the same starting index, so its highlighted tag matches the price
            // and stock shown.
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
     * Builds the price label from a cash part and a points part. For example, price "12.5" with
     * market_price "100" gives "¥12.5+100积分", and price "0" with market_price "100" gives "100积分".
     * When both are empty or zero the label is "¥0.00". A non-empty value that is not numeric
     * makes parseDouble throw NumberFormatException.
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
                // Action code 1 means buy and 0 means add to cart. Op types other than 1 or 2 send
                // 0 from this button.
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
                // The quantity never drops below 1. At 1 the text is still rewritten and
                // updateNumber still fires with 1.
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
            // Tapping the backdrop view or the close icon reports code 2 with the current
            // selection, so the caller still learns the chosen spec without a confirm.
            case R.id.view:
            case R.id.iv_goods_spec_close:
                mOnClickListener.onSubmit(ggId, name, 2, mPosition);
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller. onSubmit receives the spec id, name, action code (1 buy, 0 cart,
     * 2 closed) and list index; updateNumber receives each new quantity.
     */
    public interface OnClickListener {
        void onSubmit(int id, String name, int opType, int position);

        void updateNumber(int number);
    }

}
