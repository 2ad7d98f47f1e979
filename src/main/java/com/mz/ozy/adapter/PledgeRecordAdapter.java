/*
 * Shows pledge records in a RecyclerView, each row with its creation time, amount and a
 * state-dependent action label. Rows are inflated from item_pledge_record and bound from the bean
 * at that position. A tap on the action label reports the record's id plus a type of 0 or 1 to the
 * CancelListener registered through setListener.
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
import com.mz.ozy.bean.PledgeRecordBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class PledgeRecordAdapter extends RecyclerView.Adapter<PledgeRecordAdapter.MyViewHolder> {


    /**
     * Held by reference, not copied. It must be non-null, because getItemCount calls size() on it.
     */
    List<PledgeRecordBean.PageBean.PageItemsBean> mBeanList;
    private Context mContext;
    private CancelListener mListener;

    public PledgeRecordAdapter(Context context, List<PledgeRecordBean.PageBean.PageItemsBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pledge_record, viewGroup, false));
    }

    private void initGrade(TextView tvGrade, int grade) {
        switch(grade){
            case 1:
                tvGrade.setText(mContext.getString(R.string.one_star));
                break;
            case 2:
                tvGrade.setText(mContext.getString(R.string.two_star));
                break;
            case 3:
                tvGrade.setText(mContext.getString(R.string.three_star));
                break;
            case 4:
                tvGrade.setText(mContext.getString(R.string.four_star));
                break;
            case 5:
                tvGrade.setText(mContext.getString(R.string.five_star));
                break;
            default:
                tvGrade.setText(mContext.getString(R.string.common));
                break;
        }
    }
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int i) {

        final PledgeRecordBean.PageBean.PageItemsBean bean = mBeanList.get(i);
        // The creation time is passed as the argument of the pledge_time string resource.
        viewHolder.tvDepositTime.setText(mContext.getString(R.string.pledge_time,bean.getCreated()));

        // A non-empty amount is parsed as a double before it is formatted, so text that is not a
        // number throws NumberFormatException during binding. A null or empty amount shows 0.00.
        if (!TextUtils.isEmpty(bean.getAmt())) {
            double priceDouble = Double.parseDouble(bean.getAmt());
            viewHolder.tvMoney.setText(Utils.subTwoNumber(priceDouble));
        } else {
            viewHolder.tvMoney.setText("0.00");
        }
        // State 0 gets the redemption label, and every other state shares the second label.
        if(bean.getState() == 0){
            viewHolder.tvEarned.setText(mContext.getString(R.string.redemption));
        }else{
            viewHolder.tvEarned.setText(mContext.getString(R.string.shu_hui_zhong));
        }

        viewHolder.tvEarned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after binding; with none
                // set, the tap does nothing. The type sent is 0 for state 0 and 1 for any other
                // state, so state 2 sends cancel(id, 1).
                if(mListener!=null){
                    if(bean.getState() == 0){
                        mListener.cancel(bean.getId(),0);
                    }else{
                        mListener.cancel(bean.getId(),1);
                    }
                }
            }
        });
    }

    public void setListener(CancelListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tv_deposit_time)
        TextView tvDepositTime;
        @BindView(R.id.tvEarned)
        TextView tvEarned;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped record's id and a type derived from its state.
     */
    public interface CancelListener{
        void cancel(int id,int type);
    }
}
