/*
 * RecyclerView adapter that lists balance-detail entries. Each row is inflated from
 * item_balance_detail and its views are bound through ButterKnife in MyViewHolder.
 * onBindViewHolder then fills the row from the bean at that position. The amount's sign and colour
 * come from sztype, and the remark text comes from lxtype.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.WpkDetailBean;

import java.util.List;

public class WpkDetailAdapter extends RecyclerView.Adapter<WpkDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference from the constructor, not copied. getItemCount reads its size, so a null
     * list fails at the first layout.
     */
    List<WpkDetailBean.PageBean.PageItemsBean> mBeanList;

    public WpkDetailAdapter(Context context, List<WpkDetailBean.PageBean.PageItemsBean> beans) {
        mContext = context;
        this.mBeanList = beans;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the layout params
        // still come from the parent.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_balance_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        WpkDetailBean.PageBean.PageItemsBean bean = mBeanList.get(i);
        int sztype = bean.getSztype();
        // sztype 0 shows the amount in red with "+", and 1 shows it in the body colour with "-".
        // Any other value sets neither, so a recycled holder keeps the previous row's amount.
        if (sztype == 0) {
            myViewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_f63148));
            myViewHolder.tvMoney.setText("+" + bean.getAmount());
        } else if (sztype == 1) {
            myViewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
            myViewHolder.tvMoney.setText("-" + bean.getAmount());
        }
        myViewHolder.tvDate.setText(bean.getCreated());
        // An lxtype outside 0 to 5 sets no remark, so a recycled row keeps its earlier text.
        switch (bean.getLxtype()) {
            case 0:
                myViewHolder.tvRemark.setText(R.string.usdt_detail_type0);
                break;
            case 1:
                myViewHolder.tvRemark.setText(R.string.usdt_detail_type1);
                break;
            case 2:
                myViewHolder.tvRemark.setText(R.string.usdt_detail_type2);
                break;
            case 3:
                myViewHolder.tvRemark.setText(R.string.usdt_detail_type3);
                break;
            case 4:
                myViewHolder.tvRemark.setText(R.string.usdt_detail_type4);
                break;
            case 5:
                myViewHolder.tvRemark.setText(R.string.usdt_detail_type5);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
