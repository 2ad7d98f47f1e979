/*
 * A bottom dialog that lists the goods of an order, showing each product's picture, with a header
 * giving the total quantity. The constructor stores the list and builds the views. The adapter
 * starts empty and receives the list at the end of init, after the count is written. The close
 * icon dismisses the dialog.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.FirmOrderBean;

import java.util.List;

/**
 * Title: 商品信息列表弹框
 */
public class GoodsInfoListDialog extends BaseDialog {
    private List<FirmOrderBean.ProductMapBean> mGoodsList;
    private TextView mTvCount;
    private ImageView mIvClose;
    private RecyclerView mRvContent;
    private MyAdapter mMyAdapter;

    public GoodsInfoListDialog(Activity activity, List<FirmOrderBean.ProductMapBean> goodsList) {
        super(activity, R.layout.dialog_goods_info_list, Gravity.BOTTOM, true, false);
        setMatchWidthDialog();
        mGoodsList = goodsList;
        init();
    }

    private void init() {
        mTvCount = (TextView) getView(R.id.tv_count);
        mIvClose = (ImageView) getView(R.id.iv_close);
        mRvContent = (RecyclerView) getView(R.id.rv_content);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        mMyAdapter = new MyAdapter(null);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvContent.setAdapter(mMyAdapter);

        // The total is the sum of every item's num, so items of 2 and 3 read "共5件"; a null or
        // empty list leaves the count text from the layout untouched.
        if (null != mGoodsList&&!mGoodsList.isEmpty()) {
            int num=0;
            for(FirmOrderBean.ProductMapBean bean:mGoodsList){
                num+=bean.getNum();
            }
            mTvCount.setText("共" + num + "件");
        }

        // The list is handed over as is, null included.
        mMyAdapter.setNewData(mGoodsList);
    }
    class MyAdapter extends BaseQuickAdapter<FirmOrderBean.ProductMapBean ,BaseViewHolder>{

        public MyAdapter( List<FirmOrderBean.ProductMapBean> data) {
            super(R.layout.view_item_goods_info, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FirmOrderBean.ProductMapBean item) {
            ImageView ivIcon=(ImageView) helper.getView(R.id.iv_icon);
          LinearLayout llChange= (LinearLayout) helper.getView(R.id.ll_change);
            TextView tvMoney=(TextView)helper.getView(R.id.tv_money);
            TextView tvCoupon=(TextView)helper.getView(R.id.tv_coupon);
            TextView tvChange=(TextView)helper.getView(R.id.tv_change);
            ImageView ivType=(ImageView)helper.getView(R.id.ivType);
            Glide.with(mContext).load(item.getImg_zt()).into(ivIcon);
        }
    }
}
