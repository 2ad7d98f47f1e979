/*
 * Shows each product as a row of the item_organic_food layout, filling only the name and
 * description text. Holders come from onCreateViewHolder with the inflated row and are refilled in
 * onBindViewHolder. The constructor's list is used by reference, and its size is the item count.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.HomeMerBean;

import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.MyViewHolder> {
    private Context mContext;
    List<HomeMerBean.ProductListBean> mBeanList;

    public HomeGoodsAdapter(Context context, List<HomeMerBean.ProductListBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_organic_food, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeMerBean.ProductListBean bean = mBeanList.get(position);
        holder.goodsNameTv.setText(bean.getTradename());
        holder.describeTv.setText(bean.getDescribed());
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; ButterKnife.bind
     * fills the two fields through the generated binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView goodsNameTv;
        @BindView(R.id.tv_benifit_kind)
        TextView describeTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
