/*
 * Shows recharge record entries in a RecyclerView, one inflated row per list element. The adapter
 * keeps the caller's list by reference and reads it on every bind and count, so the caller must
 * notify it after changing that list. Each bind fills a number, a date, an amount text and a
 * status label from the element at that position. The holder gets its views through ButterKnife.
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
import com.mz.ozy.bean.RechargeRecordBean;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.MyViewHolder> {

    private Context mContext;
    List<RechargeRecordBean.PageBean.PageItemsBean> mBeanList;

    public RechargeRecordAdapter(Context mContext, List<RechargeRecordBean.PageBean.PageItemsBean> beanList) {
        this.mContext = mContext;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RechargeRecordBean.PageBean.PageItemsBean bean = mBeanList.get(position);
        holder.tvNumber.setText(bean.getP());
        holder.tvDate.setText(bean.getF());

        // getB must hold a number, because a null or non-numeric string makes parseDouble throw. A
        // positive amount is reprinted from the double with a plus sign, so "10" shows as "+10.0".
        // A zero or negative amount keeps the raw string, so "-3" shows as "-3".
        double price = Double.parseDouble(bean.getB());
        if (price > 0) {
            holder.tvStatus.setText("+" + price);
        } else {
            holder.tvStatus.setText(bean.getB());
        }

        // Values of o other than 0, 1 or 2 set neither text nor color, so the label keeps whatever
        // the recycled holder showed before.
        int o = bean.getO();
        if (o == 0) {
            holder.tvCzType.setText(R.string.cb_status0);
            holder.tvCzType.setTextColor(mContext.getResources().getColor(R.color.c_c5c8d0));
        } else if (o == 1) {
            holder.tvCzType.setText(R.string.cb_status1);
            holder.tvCzType.setTextColor(mContext.getResources().getColor(R.color.c_519bff));
        } else if (o == 2) {
            holder.tvCzType.setText(R.string.cb_status2);
            holder.tvCzType.setTextColor(mContext.getResources().getColor(R.color.c_c5c8d0));
        }
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_cz_type)
        TextView tvCzType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
