/*
 * Lists savings records in a RecyclerView, each row showing a star grade, the record type, the
 * deposit time and an optional maturity time, an in/out status and the amount. onCreateViewHolder
 * inflates item_save_record, and MyViewHolder binds its TextViews through ButterKnife.
 * onBindViewHolder reads the record at each position from the list passed to the constructor. That
 * list is held by reference, so changes to it show only after the adapter is notified.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.HyRecordBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class SaveRecordAdapter extends RecyclerView.Adapter<SaveRecordAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must be non-null.
     */
    List<HyRecordBean.PageBean.PageItemsBean> mBeanList;

    public SaveRecordAdapter(Context context, List<HyRecordBean.PageBean.PageItemsBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_save_record, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Maps levels 1 to 5 to the matching star string; 0, negative numbers and anything above 5
     * fall back to the common label.
     */
    private void initGrade(TextView textView, int grade) {
        switch (grade) {
            case 1:
                textView.setText(mContext.getString(R.string.one_star));
                break;
            case 2:
                textView.setText(mContext.getString(R.string.two_star));
                break;
            case 3:
                textView.setText(mContext.getString(R.string.three_star));
                break;
            case 4:
                textView.setText(mContext.getString(R.string.four_star));
                break;
            case 5:
                textView.setText(mContext.getString(R.string.five_star));
                break;
            default:
                textView.setText(mContext.getString(R.string.common));
                break;

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HyRecordBean.PageBean.PageItemsBean pageItemsBean = mBeanList.get(position);
        initGrade(holder.tvRemark, pageItemsBean.getLevel());
        // The deposit_time format string takes the creation time as its argument.
        holder.tvDepositTime.setText(mContext.getString(R.string.deposit_time, pageItemsBean.getCreated()));
        // An empty or null maturity time hides that line with GONE, so it takes no space.
        if (!TextUtils.isEmpty(pageItemsBean.getCjTime())) {
            holder.tvMaturityTime.setVisibility(View.VISIBLE);
            holder.tvMaturityTime.setText(mContext.getString(R.string.maturity_time, pageItemsBean.getCjTime()));
        } else {
            holder.tvMaturityTime.setVisibility(View.GONE);
        }


        // Types 0 and 1 have their own labels; every other type uses three_save.
        switch (pageItemsBean.getType()) {
            case 0:
                holder.tvMoney.setText(mContext.getString(R.string.first_save));
                break;
            case 1:
                holder.tvMoney.setText(mContext.getString(R.string.second_save));
                break;
            default:
                holder.tvMoney.setText(mContext.getString(R.string.three_save));
                break;

        }
        // Only states 0 and 1 show a label; other states clear the text.
        switch (pageItemsBean.getState()) {
            case 0:
                holder.tvStatus.setText(mContext.getString(R.string.incoming));
                break;
            case 1:
                holder.tvStatus.setText(mContext.getString(R.string.out_of));
                break;
            default:
                holder.tvStatus.setText("");
                break;
        }
        // The amount is parsed as a double and formatted by Utils.subTwoNumber; a non-numeric
        // amount makes parseDouble throw.
        if (!TextUtils.isEmpty(pageItemsBean.getAmt())) {
            double amount = Double.parseDouble(pageItemsBean.getAmt());
            holder.tvRate.setText(Utils.subTwoNumber(amount));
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
        @BindView(R.id.tvRate)
        TextView tvRate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
