/*
 * Shows a bottom sheet where the user picks one spec of a goods item and a quantity, then reports
 * the choice to the listener passed in. The constructor stores the spec bean, the starting index,
 * the quantity, the mode and the listener. onCreateView inflates the layout, and init finds the
 * views, loads the image and fills in price and stock for the spec at mPosition. A tag tap moves
 * mPosition, ggId and name, which onClick later passes to onSubmit with a type code; the plus and
 * minus buttons send each new quantity through updateNumber.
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

public class GoodsSpecDialog extends DialogFragment implements View.OnClickListener {

    private Context mSpecContext;
    private ShopSpecListBean mSpecListBeans;
    private SpecTagAdapter mSearchTagAdapter;
    private ImageView goodsImage;
    private TextView tvGoodsPrice;
    private TextView tvGoodsNum;
    private TextView numberTv;
    private TextView joinCarTv;
    private TextView tv_confirm;
    //0 加入购物车  1立即购买 2奢华界面
    private final int mOpType;
    private int mPosition;
    private int number;
    /**
     * ggId and name mirror the spec at mPosition; when the spec list is null or empty they stay 0
     * and null, and onSubmit receives exactly that.
     */
    private int ggId;
    private  String name;
    private OnClickListener mOnClickListener;

    /**
     * When tag is 1, getPrice strips the ¥ sign and appends a different unit suffix to the label.
     */
    private int tag ;

    public GoodsSpecDialog(Context mSpecContext, ShopSpecListBean specListBeans, int opType, int position, int number, int tag,OnClickListener onClickListener) {
        this.mSpecContext = mSpecContext;
        this.mSpecListBeans = specListBeans;
        // A null bean is replaced with an empty one so init can call its getters without checking
        // the bean itself.
        if (specListBeans == null) {
            this.mSpecListBeans = new ShopSpecListBean();
        }
        this.mOpType = opType;
        this.mPosition = position;
        this.number = number;
        this.tag=tag;
        this.mOnClickListener = onClickListener;
    }

    /**
     * The framework's constructor, for a sheet that was showing when the screen was recreated.
     * Its goods and listener are gone then, so such a sheet closes at once.
     */
    public GoodsSpecDialog() {
        this(null, null, 0, 0, 0, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every onClick branch except default calls the listener, so a sheet built without one is
        // dismissed straight away.
        if (mOnClickListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so this runs
        // before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.pop_goods_spec, container, false);
        init(rootView);
        return rootView;
    }

    private void init(View rootView) {
        goodsImage = rootView.findViewById(R.id.shopImage);
        tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
        tvGoodsNum = rootView.findViewById(R.id.tv_goods_num);
        numberTv = rootView.findViewById(R.id.numberTv);
        tv_confirm = rootView.findViewById(R.id.tv_confirm);
        joinCarTv = rootView.findViewById(R.id.joinCarTv);
        TextView lessTv = rootView.findViewById(R.id.lessTv);
        TextView addTv = rootView.findViewById(R.id.addTv);

        // Only mode 2 shows both buttons; in modes 0 and 1 the cart button is hidden and the
        // confirm button is relabelled.
        if (mOpType != 2){
            joinCarTv.setVisibility(View.GONE);
            tv_confirm.setText("确定");
        }
        numberTv.setText(number + "");
        tv_confirm.setOnClickListener(this);
        joinCarTv.setOnClickListener(this);

        View view = rootView.findViewById(R.id.view);
        ImageView closeIv = rootView.findViewById(R.id.iv_goods_spec_close);
        view.setOnClickListener(this);
        closeIv.setOnClickListener(this);


        // The quantity buttons get listeners only when the bean allows it; otherwise number stays
        // at the value passed in.
        if (mSpecListBeans.isOperate()) {
            lessTv.setOnClickListener(this);
            addTv.setOnClickListener(this);
        }
        TagFlowLayout tagFlowLayout = rootView.findViewById(R.id.flowTagLayout);
        if (!TextUtils.isEmpty(mSpecListBeans.getGoodsImg())) {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, mSpecListBeans.getGoodsImg(), R.mipmap.default_foods_icon, 4);
        } else {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, R.mipmap.default_foods_icon, 4);
        }
        List<ShopSpecListBean.ShopSpecBean> specBeanList = mSpecListBeans.getList();
        if (specBeanList!=null) {
            if (specBeanList.size()>0){
                // mPosition is used as an index without a bound check, so callers must pass a
                // position inside a non-empty list.
                ggId= specBeanList.get(mPosition).getId();
                name=specBeanList.get(mPosition).getName();
                tvGoodsPrice.setText(getPrice(specBeanList.get(mPosition)));
                tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format, specBeanList.get(mPosition).getStock()+""));
            }
            // The adapter receives mPosition as its initially selected tag.
            mSearchTagAdapter = new SpecTagAdapter(mSpecContext, tagFlowLayout, specBeanList, mPosition);
            tagFlowLayout.setAdapter(mSearchTagAdapter);

            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    mSearchTagAdapter.setSelectPosition(position);
                    ShopSpecListBean.ShopSpecBean bean = specBeanList.get(position);
                    // Updating mPosition here keeps the position sent to onSubmit in step with the
                    // price and stock on screen.
                    mPosition=position;
                    ggId= bean.getId();
                    name=bean.getName();

                    tvGoodsPrice.setText(getPrice(bean));
                    tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format, bean.getStock()+""));
                    return false;
                }
            });
        }

    }

    /**
     * Builds the label from price and market_price, each used only when non-empty and not
     * numerically zero. For example, price "9.9" and market_price "100" give "¥9.9+100积分"; price
     * "0" and market_price "50" give "50积分"; both zero give "¥0.00". With tag 1, "¥9.9+100积分"
     * becomes "9.9+100积分欧花".
     */
    private String getPrice(ShopSpecListBean.ShopSpecBean bean){
        String price = "";
        if (!TextUtils.isEmpty(bean.getPrice()) && Double.parseDouble(bean.getPrice()) != 0){
            price = "¥" + bean.getPrice();
        }if (!TextUtils.isEmpty(bean.getMarket_price()) && Double.parseDouble(bean.getMarket_price()) != 0){
            if (!TextUtils.isEmpty(price)){
                price += "+";
                price += bean.getMarket_price();
                price += "积分";
            }else {
                price += bean.getMarket_price();
                price += "积分";
            }
        }
        if (TextUtils.isEmpty(price)){
            price = "¥0.00";
        }
        if(tag==1){
            price=price.replace("¥","")+"欧花";
        }
        return price;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, when the dialog already has its window. The
        // transparent background lets the layout's own shape show, and the width is set to the
        // full display width in pixels.
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            DisplayMetrics dm = new DisplayMetrics();
            // Without an activity the background is still cleared, but gravity and size keep their
            // defaults.
            if (getActivity() == null) {
                return;
            }
            WindowManager windowManager = getActivity().getWindowManager();
            if (windowManager == null) {
                return;
            }
            windowManager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = dm.widthPixels;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goods_spec_close:
            case R.id.view:
                // Closing with the icon or the backdrop still reports the current selection, with
                // type 2, before dismissing.
                mOnClickListener.onSubmit(ggId,name,2, mPosition);
                dismiss();
                break;
            case R.id.lessTv:
                // This button never takes the quantity below 1, and the listener is notified even
                // when the value did not change.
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
            case R.id.joinCarTv:
                mOnClickListener.onSubmit(ggId,name,0, mPosition);
                dismiss();
                break;
            case R.id.tv_confirm:
                // Modes 1 and 2 submit type 1 and mode 0 submits type 0; joinCarTv, shown only in
                // mode 2, submits type 0.
                if (mOpType == 2 || mOpType == 1) {
                    mOnClickListener.onSubmit(ggId,name,1, mPosition);
                } else {
                    mOnClickListener.onSubmit(ggId,name,0, mPosition);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * onSubmit carries the spec id, its name, a type code and the position. The code is 0 from the
     * cart button or from confirm in mode 0, 1 from confirm in modes 1 and 2, and 2 from closing.
     * updateNumber receives every quantity change.
     */
    public interface OnClickListener {
        void onSubmit(int ggId,String name,int type, int position);

        void updateNumber(int number);
    }

}
