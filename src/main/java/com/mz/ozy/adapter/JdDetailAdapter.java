/*
 * Lists balance records in item_balance_detail rows. onBindViewHolder reads one PageItemsBean per
 * position. sztype chooses the sign and color of the amount, created fills the date, and lxtype
 * picks one of eleven remark strings. ButterKnife binds the four views once, when each holder is
 * created.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.JDDetailBean;

import java.util.List;

/**
 * 明细适配器
 */
public class JdDetailAdapter extends RecyclerView.Adapter<JdDetailAdapter.MyViewHolder> {
    private Context                         mContext;
    /**
     * Held by reference rather than copied; getItemCount reads its size on every call.
     */
    List<JDDetailBean.PageBean.PageItemsBean> mBeanList;

    public JdDetailAdapter(Context mContext, List<JDDetailBean.PageBean.PageItemsBean> gsonList) {
        this.mContext = mContext;
        mBeanList     = gsonList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_balance_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JDDetailBean.PageBean.PageItemsBean pageItemsBean = mBeanList.get(position);
        // Only 0 and 1 are handled; any other sztype leaves the amount text and color from the
        // record this holder showed before.
        switch (pageItemsBean.getSztype()) {
            // For example, an amount of 50 shows as "+50" in color c_f63148.
            case 0://增加
                holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_f63148));
                holder.tvMoney.setText("+" + pageItemsBean.getAmount());
                break;
            // For example, an amount of 50 shows as "-50" in the text_color_333333 color.
            case 1://减少
                holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
                holder.tvMoney.setText("-" + pageItemsBean.getAmount());
                break;
        }
        holder.tvDate.setText(pageItemsBean.getCreated());
        // Values 0 to 10 map to jd_detail_type0 through jd_detail_type10; any other value keeps
        // the remark from the recycled row.
        switch (pageItemsBean.getLxtype()) {
            case 0:
                holder.tvRemark.setText(R.string.jd_detail_type0);
                break;
            case 1:
                holder.tvRemark.setText(R.string.jd_detail_type1);
                break;
            case 2:
                holder.tvRemark.setText(R.string.jd_detail_type2);
                break;
            case 3:
                holder.tvRemark.setText(R.string.jd_detail_type3);
                break;
            case 4:
                holder.tvRemark.setText(R.string.jd_detail_type4);
                break;
            case 5:
                holder.tvRemark.setText(R.string.jd_detail_type5);
                break;
            case 6:
                holder.tvRemark.setText(R.string.jd_detail_type6);
                break;
            case 7:
                holder.tvRemark.setText(R.string.jd_detail_type7);
                break;
            case 8:
                holder.tvRemark.setText(R.string.jd_detail_type8);
                break;
            case 9:
                holder.tvRemark.setText(R.string.jd_detail_type9);
                break;
            case 10:
                holder.tvRemark.setText(R.string.jd_detail_type10);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.mBeanList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remark)
        TextView     tvRemark;
        @BindView(R.id.tv_date)
        TextView     tvDate;
        @BindView(R.id.tv_money)
        TextView     tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        /**
         * Binding here fills the four fields once per holder, before any onBindViewHolder call
         * uses them.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
