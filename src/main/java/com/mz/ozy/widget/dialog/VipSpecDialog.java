/*
 * A bottom sheet for picking a goods spec and a quantity. The constructor stores the goods, the op
 * type, the starting spec index and a listener; onCreateView inflates the sheet, init fills it,
 * and onStart stretches the window across the screen. Tapping a spec tag updates the selected
 * index, spec id, name and stock text. Each closing action reports these through onSubmit with a
 * code (2 for close or background, 1 for confirm when the op type is 1 or 2, otherwise 0) and then
 * dismisses. Quantity changes go to updateNumber as they happen.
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

public class VipSpecDialog extends DialogFragment implements View.OnClickListener {

    private Context mSpecContext;
    private OnClickListener mOnClickListener;

    /**
     * Quantity counter; it starts at 1 and lessTv never takes it below 1, while addTv has no upper
     * bound here.
     */
    private int number = 1;
    private ImageView goodsImage;
    private TextView tvGoodsPrice;
    private TextView tvGoodsNum;
    private TextView joinCarTv;
    private TextView numberTv;
    private TextView tv_confirm;
    /**
     * Index into the spec list; the constructor's value must be a valid index whenever the list is
     * non-empty, since init reads it directly.
     */
    private int mPosition;
    private ShopSpecListBean mSpecListBeans;
    private SpecTagAdapter mSearchTagAdapter;
    /**
     * Id and name of the selected spec; they stay 0 and null if the list is null or empty, and
     * onSubmit then receives those.
     */
    private int ggId;
    private String name;
    /**
     * Only values 1 and 2 are tested: 2 keeps the add-to-cart button, and either 1 or 2 makes
     * confirm report code 1.
     */
    final private int mOpType;

    public VipSpecDialog(Context context, ShopSpecListBean beans, int opType, int position, OnClickListener listener) {
        mSpecContext = context;
        mSpecListBeans = beans;
        if (beans == null) {
            // A null bean is replaced by an empty one so init can call its getters without
            // checking the bean itself.
            mSpecListBeans = new ShopSpecListBean();
        }
        //跳转规格类型
        mOpType = opType;
        mPosition = position;
        mOnClickListener = listener;
    }

    /**
     * The framework's constructor, for a sheet that was showing when the screen was recreated.
     * Its goods and listener are gone then, so such a sheet closes at once.
     */
    public VipSpecDialog() {
        this(null, null, 0, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onClick calls the listener without a check, so a sheet without one is closed before any
        // view of it can be tapped.
        if (mOnClickListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.pop_vip_spec, container, false);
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
        TextView lessTv = view.findViewById(R.id.lessTv);
        TextView addTv = view.findViewById(R.id.addTv);
        // 如果不是购物车进来，隐藏规格加入购物车
        if (mOpType != 2) {
            // Outside op type 2 only one confirm button remains, relabelled 确定.
            joinCarTv.setVisibility(View.GONE);
            tv_confirm.setText("确定");
        }
        tvGoodsPrice.setText(mSpecListBeans.getPrice());
        tv_confirm.setOnClickListener(this);
        joinCarTv.setOnClickListener(this);
        View rootView = view.findViewById(R.id.view);
        ImageView closeVi = view.findViewById(R.id.iv_goods_spec_close);
        rootView.setOnClickListener(this);
        closeVi.setOnClickListener(this);
        // When the bean isn't operable, the minus and plus views get no listener, so the quantity
        // stays at 1.
        if (mSpecListBeans.isOperate()) {
            lessTv.setOnClickListener(this);
            addTv.setOnClickListener(this);
        }

        TagFlowLayout flowLayout = view.findViewById(R.id.flowTagLayout);
        if (!TextUtils.isEmpty(mSpecListBeans.getGoodsImg())) {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, mSpecListBeans.getGoodsImg(),
                    R.mipmap.default_foods_icon, 6);
        }else {
            GlideUtils.loadRoundImg(mSpecContext,goodsImage,R.mipmap.default_foods_icon,6);
        }
        List<ShopSpecListBean.ShopSpecBean> specBeanList = mSpecListBeans.getList();
        if (specBeanList != null) {
            if (specBeanList.size() > 0) {
                // The opening state comes from mPosition; e.g. with three specs and position 1,
                // the second spec's id, name and stock are shown.
                ggId = specBeanList.get(mPosition).getId();
                name = specBeanList.get(mPosition).getName();
                tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format,
                        specBeanList.get(mPosition).getStock() + ""));
            }

            mSearchTagAdapter = new SpecTagAdapter(mSpecContext, flowLayout, specBeanList,
                    mPosition);
            flowLayout.setAdapter(mSearchTagAdapter);

            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    mSearchTagAdapter.setSelectPosition(position);
                    ShopSpecListBean.ShopSpecBean bean = specBeanList.get(position);
                    mPosition = position;
                    ggId = bean.getId();
                    name = bean.getName();
                    tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format,
                            bean.getStock() + ""));
                    return false;
                }
            });

        }
    }

    /**
     * 组装价格
     */
    private String getPrice(ShopSpecListBean.ShopSpecBean bean) {
        // Builds the label from price and market price, skipping any part that is empty or zero:
        // price "12.5" with market "30" gives "¥12.5+30积分", market "30" alone gives "30积分", and
        // neither gives "¥0.00".
        String price = "";
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0) {
            price += "¥" + bean.getPrice();
        }
        if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price += "+";
                price += bean.getMarket_price();
                price += "积分";
            } else {
                price += bean.getMarket_price();
                price += "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "¥0.00";
        }
        return price;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog background.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            DisplayMetrics metrics = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();

                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = window.getAttributes();

                    params.gravity = Gravity.BOTTOM;
                    // The window is anchored at the bottom, set to the full display width in
                    // pixels, and wraps its content in height; with no activity or window manager
                    // these attributes are left unchanged.
                    params.width = metrics.widthPixels;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    window.setAttributes(params);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lessTv:
                if (number > 1) {
                    number--;
                }
                numberTv.setText(number + "");
                // The listener hears the count even when lessTv is tapped at 1 and the value
                // didn't change.
                mOnClickListener.updateNumber(number);
                break;
            case R.id.addTv:
                number++;
                numberTv.setText(number + "");
                mOnClickListener.updateNumber(number);
                break;
            case R.id.view:
            case R.id.iv_goods_spec_close:
                // 当是购物车里面的关闭的时候返回ID
                mOnClickListener.onSubmit(ggId, name, 2, mPosition);
                dismiss();
                break;
            case R.id.joinCarTv:
                mOnClickListener.onSubmit(ggId, name, 0, mPosition);
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm reports code 1 in op types 1 and 2, and 0 otherwise, the same code the
                // add-to-cart button sends.
                if (mOpType == 2 || mOpType == 1) {
                    mOnClickListener.onSubmit(ggId, name, 1, mPosition);
                } else {
                    mOnClickListener.onSubmit(ggId, name, 0, mPosition);
                }
                dismiss();
                break;
            default:
        }
    }

    public interface OnClickListener {
        void onSubmit(int id, String name, int code, int position);

        /**
         * @param number
         * 数量
         */
        void updateNumber(int number);
    }
}
