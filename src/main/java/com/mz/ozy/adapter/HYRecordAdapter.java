/*
 * Turns each deposit record into a row showing the amount, deposit time, maturity time, earnings
 * and an expiry status. Rows are inflated once per holder and refilled in onBindViewHolder, where
 * the formatted text comes from string resources with the record's values as format arguments. The
 * record list is held by reference from the constructor, and its size is the item count.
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
import com.mz.ozy.bean.HyRecordBean;

import java.util.List;

public class HYRecordAdapter extends RecyclerView.Adapter<HYRecordAdapter.MyViewHolder> {
    private Context mContext;
    List<HyRecordBean.PageBean.PageItemsBean> mBeanList;

    public HYRecordAdapter(Context context, List<HyRecordBean.PageBean.PageItemsBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hy_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HyRecordBean.PageBean.PageItemsBean bean = mBeanList.get(position);
        holder.tvMoney.setText(bean.getAmt());//投资金额
        // getString(id, args) formats the resource string with the creation time; the next two
        // lines do the same for the maturity time and the profit.
        holder.tvDepositTime.setText(mContext.getString(R.string.deposit_time, bean.getCreated()));//存入时间
        holder.tvMaturityTime.setText(mContext.getString(R.string.maturity_time, bean.getCjTime()));//到期时间
        holder.tvEarned.setText(mContext.getString(R.string.earned, bean.getProfit()));//收益
        int type = bean.getType();//0,未过期，1，已过期
        // Type 0 gets the unexpired label in c_f63148 and type 1 the expired label in
        // text_color_333333. Any other value matches neither branch, so a recycled holder keeps
        // whatever status text and colour it showed before.
        if (type == 0) {
            holder.tvStatus.setText(mContext.getString(R.string.unexpired));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_f63148));
        } else if (type == 1) {
            holder.tvStatus.setText(mContext.getString(R.string.be_expired));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
        }
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tv_deposit_time)
        TextView tvDepositTime;
        @BindView(R.id.tvEarned)
        TextView tvEarned;
        @BindView(R.id.tv_maturity_time)
        TextView tvMaturityTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
