/*
 * Lists lock records in a RecyclerView: onCreateViewHolder inflates one row layout, the holder's
 * constructor binds its TextViews through Butter Knife, and onBindViewHolder fills them from the
 * bean at that position. The record state picks both the status text and whether tvEarned is
 * shown. Tapping a shown tvEarned passes the record id to the CancelListener registered through
 * setListener. The adapter holds the caller's list itself, so getItemCount follows changes the
 * caller makes to it.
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

public class LockRecordAdapter extends RecyclerView.Adapter<LockRecordAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Read on every bind and on every count; after changing it the caller must notify the adapter
     * for the rows to update.
     */
    List<HyRecordBean.PageBean.PageItemsBean> mBeanList;
    /**
     * May stay null, and clicks are then ignored.
     */
    private CancelListener mListener;

    public LockRecordAdapter(Context Context, List<HyRecordBean.PageBean.PageItemsBean> mBeanList) {
        this.mContext = Context;
        this.mBeanList = mBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lock_record, parent, false);
        return new MyViewHolder(view);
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

    private void initGrade(TextView tvRemark, int status) {
        switch (status) {
            case 1:
                tvRemark.setText(mContext.getString(R.string.one_star));
                break;
            case 2:
                tvRemark.setText(mContext.getString(R.string.two_star));
                break;
            case 3:
                tvRemark.setText(mContext.getString(R.string.three_star));
                break;
            case 4:
                tvRemark.setText(mContext.getString(R.string.four_star));
                break;
            case 5:
                tvRemark.setText(mContext.getString(R.string.five_star));
                break;
            default:
                tvRemark.setText(mContext.getString(R.string.common));
                break;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final HyRecordBean.PageBean.PageItemsBean bean = mBeanList.get(position);

        holder.tvDepositTime.setText(mContext.getString(R.string.lock_time, bean.getCreated()));//锁仓时间
        // An empty or null completion time prints "--" inside the delay_time text rather than
        // leaving a blank.
        if(!TextUtils.isEmpty(bean.getCjTime())){
            holder.tvMaturityTime.setText(mContext.getString(R.string.delay_time, bean.getCjTime()));
        }else{
            holder.tvMaturityTime.setText(mContext.getString(R.string.delay_time, "--"));
        }
        holder.tvRate.setText(String.valueOf(bean.getDaynum()));
        // State 0 shows be_incoming and reveals tvEarned, and state 1 shows be_expired; any other
        // value, negative ones included, shows not_incoming. Every branch sets the visibility
        // because a recycled holder keeps the visibility of the row it showed before.
        int state = bean.getState();
        if(state == 0){
            holder.tvStatus.setText(mContext.getString(R.string.be_incoming));
            holder.tvEarned.setVisibility(View.VISIBLE);
        }else if(state == 1){
            holder.tvStatus.setText(mContext.getString(R.string.be_expired));
            holder.tvEarned.setVisibility(View.GONE);
        }else{
            holder.tvStatus.setText(mContext.getString(R.string.not_incoming));
            holder.tvEarned.setVisibility(View.GONE);
        }

        // Empty or null amount clears tvMoney. A non-numeric string throws NumberFormatException
        // here.
        if (!TextUtils.isEmpty(bean.getAmt())) {
            double fundstrxAmount = Double.parseDouble(bean.getAmt());
            holder.tvMoney.setText(Utils.subTwoNumber(fundstrxAmount));
        } else {
            holder.tvMoney.setText("");
        }


        // A new listener is set on every bind so that it captures this row's bean. mListener is
        // read at click time, so a listener registered after binding is still reached.
        holder.tvEarned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.cancel(bean.getId());
                }
            }
        });

    }


    public void setListener(CancelListener listener) {
        this.mListener = listener;

    }

    public interface CancelListener {

        /**
         * Receives the id of the tapped record.
         */
        void cancel(int hy_id);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
