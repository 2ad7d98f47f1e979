/*
 * RecyclerView adapter for a withdrawal record list. Each row shows the requested amount, the
 * amount actually received, the date, a review-state label and the withdrawal address. Views are
 * found through ButterKnife in MyViewHolder.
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
import com.mz.ozy.bean.TbRecrodBean;

import java.util.List;

public class TCoinsRecordAdapter extends RecyclerView.Adapter<TCoinsRecordAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference rather than copied, so the caller's later changes to this list appear
     * after a notify call.
     */
    List<TbRecrodBean.PageBean.PageItemsBean> mBeanList;

    public TCoinsRecordAdapter(Context context, List<TbRecrodBean.PageBean.PageItemsBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tcoins_record, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TbRecrodBean.PageBean.PageItemsBean itemsBean = mBeanList.get(position);
        holder.tvCoinCode.setText("提现" + itemsBean.getAmt());
        holder.mTvTbNumber.setText("实际到账" + itemsBean.getDzamt());
        holder.mDateTv.setText(itemsBean.getInitdate());
        // 0 shows the pending-review text and 1 shows the success text; any other value, including
        // unknown ones, shows the failure text. The label goes to mTvSjMoney, and mTvStatus is not
        // set in this method.
        int shstate = itemsBean.getShstate();
        if (shstate == 0) {
            holder.mTvSjMoney.setText("审核中");
        } else if (shstate == 1) {
            holder.mTvSjMoney.setText("提现成功");
        } else {
            holder.mTvSjMoney.setText("提现失败");
        }
        holder.mTvAddress.setText("提币地址：" + itemsBean.getL());

    }

    @Override
    public int getItemCount() {
        // Reads the list held at construction, so a null list throws here.
        return mBeanList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, from the ids in the annotations.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coinCode)
        TextView tvCoinCode;
        @BindView(R.id.tv_tb_number)
        TextView mTvTbNumber;

        @BindView(R.id.dateTv)
        TextView mDateTv;


        @BindView(R.id.tv_sj_money)
        TextView mTvSjMoney;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_address)
        TextView mTvAddress;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
