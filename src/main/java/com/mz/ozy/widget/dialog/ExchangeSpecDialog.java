/*
 * A bottom sheet for choosing one spec of a goods item: it shows the item's picture, lays the
 * specs out as tags, and shows the price and stock of the selected one. The starting spec is the
 * index given to the constructor. Each tag tap updates the adapter, the shared index, id and name
 * fields, and the two labels together. The blank area and the close icon report the current spec
 * with status 0, the confirm button with status 1, and each then dismisses; onStart pins the
 * window to the bottom at full display width.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mz.ozy.R;
import com.mz.ozy.adapter.SpecTagAdapter;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Title: 选择商品规格
 */

public class ExchangeSpecDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Comes from the constructor, not from the fragment's host, and is used for image loading and
     * string lookup.
     */
    private Context mSpecContext;
    private TextView tv_confirm;
    /**
     * Never null after the constructor, because a null bean is replaced with an empty one, so init
     * can call its getters.
     */
    private ShopSpecListBean mSpecListBeans;
    /**
     * Index into the bean's spec list. It must be in range whenever the list is non-empty, since
     * init reads it with get.
     */
    private int mPosition;
    private OnClickListener mOnClickListener;
    private SpecTagAdapter mSearchTagAdapter;
    private TextView tvGoodsPrice, tvGoodsNum;
    private ImageView goodsImage;
    /**
     * Reported to the listener; while the spec list is null or empty these keep their defaults, 0
     * and null.
     */
    private int ggId;
    private String name;

    public ExchangeSpecDialog(Context context, ShopSpecListBean listBean, int position, OnClickListener listener) {
        mSpecContext = context;
        mSpecListBeans = listBean;
        if (listBean == null) {
            mSpecListBeans = new ShopSpecListBean();
        }
        mPosition = position;
        mOnClickListener = listener;
    }

    /**
     * The framework's constructor, for a sheet that was showing when the screen was recreated.
     * Its goods and listener are gone then, so such a sheet closes at once.
     */
    public ExchangeSpecDialog() {
        this(null, null, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mOnClickListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.pop_exchange_spec, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        goodsImage = view.findViewById(R.id.shopImage);
        tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
        tvGoodsNum = view.findViewById(R.id.tv_goods_num);

        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        View v_blank = view.findViewById(R.id.view);
        ImageView imgClose = view.findViewById(R.id.iv_goods_spec_close);

        v_blank.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        TagFlowLayout flowTagLayout = view.findViewById(R.id.flowTagLayout);

        // Without an image URL, only the default icon is handed to the loader.
        if (!TextUtils.isEmpty(mSpecListBeans.getGoodsImg())) {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, mSpecListBeans.getGoodsImg(), R.mipmap.default_foods_icon, 4);
        } else {
            GlideUtils.loadRoundImg(mSpecContext, goodsImage, R.mipmap.default_foods_icon, 4);
        }

        final List<ShopSpecListBean.ShopSpecBean> specBeanList = mSpecListBeans.getList();
        // With no spec list, the price and stock labels and the tags stay unset and no tag
        // listener is added.
        if (specBeanList == null) {
            return;
        }
        // Seeds the labels and fields from mPosition so they match the tag the adapter is told to
        // mark.
        if (specBeanList.size()>0) {
            ggId = specBeanList.get(mPosition).getId();
            name = specBeanList.get(mPosition).getName();
            tvGoodsPrice.setText(getPrice(specBeanList.get(mPosition)));
            tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format,specBeanList.get(mPosition).getStock()+""));
        }
        mSearchTagAdapter = new SpecTagAdapter(mSpecContext, flowTagLayout, specBeanList, mPosition);
        flowTagLayout.setAdapter(mSearchTagAdapter);

        flowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // All of these are updated together so that a later close or confirm reports the
                // tapped spec.
                mSearchTagAdapter.setSelectPosition(position);
                ShopSpecListBean.ShopSpecBean bean = specBeanList.get(position);
                mPosition = position;
                ggId = bean.getId();
                name=bean.getName();
                tvGoodsPrice.setText(getPrice(bean));
                tvGoodsNum.setText(mSpecContext.getString(R.string.in_stock_format,bean.getStock()+""));
                return false;
            }
        });


    }

    /**
     * Joins the cash price and the points value, skipping either when empty or zero: price "12.5"
     * with market_price "100" gives "¥12.5+100积分", price "0" with "50" gives "50积分", and both
     * empty gives "¥0.00".
     */
    private String getPrice(ShopSpecListBean.ShopSpecBean bean){
        String price="";
        if(!TextUtils.isEmpty(bean.getPrice())&&Double.parseDouble(bean.getPrice())!=0){
            price="¥"+bean.getPrice();
        }
        if(!TextUtils.isEmpty(bean.getMarket_price())&&Double.parseDouble(bean.getMarket_price())!=0){
            if (!TextUtils.isEmpty(price)) {
                price+="+";
                price+=bean.getMarket_price();
                price+="积分";
            }else{
                price+=bean.getMarket_price();
                price+="积分";
            }
        }
        if(TextUtils.isEmpty(price)){
            price="¥0.00";
        }

        return price;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The window background is replaced with a transparent color before sizing.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.transparent)));
            DisplayMetrics dm = new DisplayMetrics();
            // Without a host activity or window manager, sizing is skipped but the background
            // change stays.
            if (this.getActivity() == null) return;
            WindowManager windowManager = this.getActivity().getWindowManager();
            Display disp;
            if (windowManager != null) {
                disp = windowManager.getDefaultDisplay();
            } else {
                return;
            }
            disp.getMetrics(dm);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = dm.widthPixels;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }

    }

    @Override
    public void onClick(View view) {
        // The blank area and the close icon share one branch with status 0, and the confirm button
        // sends status 1.
        switch (view.getId()) {
            case R.id.view:
            case R.id.iv_goods_spec_close:
                mOnClickListener.onSubmit(ggId, name,0, mPosition);
                dismiss();
                break;
            case R.id.tv_confirm:
                mOnClickListener.onSubmit(ggId, name, 1, mPosition);
                dismiss();
                break;

        }
    }

    public interface OnClickListener {
        void onSubmit(int ggId, String ggName, int status, int mPosition);
    }
}
