/*
 * Bottom-sheet fragment for picking one product spec from a ShopSpecListBean, starting from the
 * index and quantity given to the constructor. init shows the picture and fills in price and stock
 * for the starting spec, and each tag tap updates ggId, name, mPosition and the same two texts.
 * Every way out calls OnClickListener.onSubmit with the current spec and a code: 2 for close, 1
 * for confirm when mOpType is 1 or 2, and 0 for confirm otherwise and for join-cart. onStart then
 * pins the window to the bottom at full screen width.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mz.ozy.R;
import com.mz.ozy.adapter.SpecTagAdapter;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Des :私人定制-商品规格
 */
public class PrivateSpecDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Index of the selected spec, used directly on the list, so it must be in range whenever the
     * list is non-empty.
     */
    private int mPosition;
    private ShopSpecListBean mSpecListBeans;
    private SpecTagAdapter mSearchTagAdapter;
    private Context mSpecContext;
    private TextView tvGoodsNum, tvGoodsPrice, numberTv, tv_confirm, joinCarTv;
    private ImageView goodsImage;

    private OnClickListener mOnClickListener;
    /**
     * Id and name of the selected spec, both reported by onSubmit; they keep their defaults if the
     * list is empty.
     */
    private int ggId;
    private String name;
    private int number;

    /**
     * A value of 2 shows both the join-cart and confirm buttons; any other value hides join-cart
     * and labels confirm 确定.
     */
    private final int mOpType;

    public PrivateSpecDialog(Context context, ShopSpecListBean specListBean, int opType, int type, int number, OnClickListener onClickListener) {
        mSpecContext = context;
        mSpecListBeans = specListBean;
        // A null bean is swapped for an empty one so init can call getGoodsImg and getList without
        // a null check on the bean.
        if (specListBean == null) {
            mSpecListBeans = new ShopSpecListBean();
        }
        mOpType = opType;
        mPosition = type;
        this.number = number;
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 去掉Dialog默认的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.pop_private_spec, container,
                false);
        init(view);
        return view;
    }

    private void init(View view) {
        goodsImage = view.findViewById(R.id.shopImage);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        tvGoodsNum = view.findViewById(R.id.tv_goods_num);
        numberTv = view.findViewById(R.id.numberTv);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        joinCarTv = view.findViewById(R.id.joinCarTv);
        if (mOpType != 2) {
            joinCarTv.setVisibility(View.GONE);
            tv_confirm.setText("确定");
        }
        tv_confirm.setOnClickListener(this);
        joinCarTv.setOnClickListener(this);
        numberTv.setText(number + "");
        // Taps on the view area are handled like the close icon.
        View flowLayout_group1 = view.findViewById(R.id.view);
        ImageView iv_goods_spec_close = view.findViewById(R.id.iv_goods_spec_close);
        flowLayout_group1.setOnClickListener(this);
        iv_goods_spec_close.setOnClickListener(this);
        TagFlowLayout flowTagLayout = view.findViewById(R.id.flowTagLayout);
        if (!TextUtils.isEmpty(mSpecListBeans.getGoodsImg())) {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, mSpecListBeans.getGoodsImg(), R.mipmap.default_foods_icon, 4);
        } else {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, R.mipmap.default_foods_icon, 4);
        }
        final List<ShopSpecListBean.ShopSpecBean> specBeanList = mSpecListBeans.getList();
        // With a null list, no adapter or tag listener is set. With an empty list, the adapter is
        // set, but ggId, name and the texts keep their defaults.
        if (specBeanList != null) {
            if (specBeanList.size() > 0) {
                ggId = specBeanList.get(mPosition).getId();
                name = specBeanList.get(mPosition).getName();
                tvGoodsPrice.setText(getPrice(specBeanList.get(mPosition)));
                tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format, specBeanList.get(mPosition).getStock() + ""));
            }
            mSearchTagAdapter = new SpecTagAdapter(mSpecContext, flowTagLayout, specBeanList, mPosition);
            flowTagLayout.setAdapter(mSearchTagAdapter);
            flowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    mSearchTagAdapter.setSelectPosition(position);
                    ShopSpecListBean.ShopSpecBean specBean = specBeanList.get(position);
                    mPosition = position;
                    ggId = specBean.getId();
                    name = specBean.getName();
                    tvGoodsPrice.setText(getPrice(specBean));
                    tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format, specBean.getStock() + ""));
                    return false;
                }
            });
        }
    }

    /**
     * Builds a label from two numeric strings: a nonzero price becomes ¥price, and a nonzero
     * market_price is added as points, joined by + when both exist. For example, price "10" and
     * market_price "100" give "¥10+100积分", price "0" gives "100积分", and both zero or empty give
     * "¥0.00". Non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private String getPrice(ShopSpecListBean.ShopSpecBean shopSpecBean) {
        String market_price = "";
        // Zero is tested numerically, so "0.00" counts as zero and is left out.
        if (!TextUtils.isEmpty(shopSpecBean.getPrice()) && Double.parseDouble(shopSpecBean.getPrice()) != 0) {
            market_price = "¥" + shopSpecBean.getPrice();
        }
        if (!TextUtils.isEmpty(shopSpecBean.getMarket_price()) && Double.parseDouble(shopSpecBean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(market_price)) {
                market_price += "+";
                market_price += shopSpecBean.getMarket_price();
                market_price += "积分";
            } else {
                market_price += shopSpecBean.getMarket_price();
                market_price += "积分";
            }
        }
        return TextUtils.isEmpty(market_price) ? "¥0.00" : market_price;
    }

    public interface OnClickListener {
        void onSubmit(int ggId, String name, int type, int position);

        void updateNumber(int number);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent background is set before the activity checks, so it still applies if
            // they return early and leave the size unchanged.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() == null)
                return;
            WindowManager wm = getActivity().getWindowManager();
            if (wm == null)
                return;
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.BOTTOM;
            // Full display width in pixels, with the height fitted to the content.
            param.width = dm.widthPixels;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(param);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
            case R.id.iv_goods_spec_close:
                // Closing still reports the current spec, with code 2, so the caller can keep the
                // choice.
                mOnClickListener.onSubmit(ggId, name, 2, mPosition);
                dismiss();
                break;
            case R.id.lessTv:
                // The count never drops below 1; the text and listener are updated even when the
                // count does not change.
                if (number > 1) {
                    number--;
                }
                numberTv.setText(number + "");
                mOnClickListener.updateNumber(number);
                break;
            case R.id.addTv:
                number++;
                numberTv.setText(number + "");
                mOnClickListener.updateNumber(number);
                break;
            case R.id.tv_confirm:
                // Confirm reports code 1 for op types 1 and 2, and 0 for any other, which is the
                // same code join-cart sends.
                if (mOpType == 2 || mOpType == 1)
                    mOnClickListener.onSubmit(ggId, name, 1, mPosition);
                else
                    mOnClickListener.onSubmit(ggId, name, 0, mPosition);
                dismiss();
                break;
            case R.id.joinCarTv:
                mOnClickListener.onSubmit(ggId, name, 0, mPosition);
                dismiss();
                break;
            default:
                break;
        }
    }
}
