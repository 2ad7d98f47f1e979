/*
 * Lists balance records from a list shared with the caller. Each row shows the signed amount,
 * coloured by direction, along with the coin unit, the creation time and a label chosen from the
 * record's numeric type. The row count follows the list's size, and every bind reads the record at
 * its position.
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
import com.mz.ozy.bean.BalanceDetailBean;

import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.MyViewHolder> {
    private Context mContext;
    List<BalanceDetailBean.PageBean.PageItemsBean> mBeanList;

    public BalanceDetailAdapter(Context ctx, List<BalanceDetailBean.PageBean.PageItemsBean> list) {
        mContext = ctx;
        mBeanList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_balance_detail, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BalanceDetailBean.PageBean.PageItemsBean itemsBean = mBeanList.get(position);
        int stype = itemsBean.getStype();//类型：0入账，1出账
        // Incoming amounts get a "+" prefix and highlight colour; for example, stype 0 with amount
        // 12.5 shows "+12.5".
        if(stype == 0){
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_f63148));
            holder.tvMoney.setText("+"+itemsBean.getAmt());
        }else if(stype == 1){
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
            holder.tvMoney.setText("-"+itemsBean.getAmt());
        }
        // getCoin and getCreated are shown as returned, with no formatting here.
        holder.tvUnit.setText(itemsBean.getCoin());
        holder.tvDate.setText(itemsBean.getCreated());

        // Maps types 0 through 21 to string resources; the setText(int) and getString forms give
        // the same text. A type outside that range leaves tvRemark as an earlier bind set it.
        switch (itemsBean.getType()){
            case 0:
                holder.tvRemark.setText(R.string.cb_status_add);
                break;
            case 1:
                holder.tvRemark.setText(R.string.tb_status_label);
                break;
            case 2:
                holder.tvRemark.setText(R.string.usdt_detail_type1);
                break;
            case 3:
                holder.tvRemark.setText(R.string.static_income);
                break;
            case 4:
                holder.tvRemark.setText(R.string.sharing_revenue);
                break;
            case 5:
                holder.tvRemark.setText(mContext.getString(R.string.group_income));
                break;
            case 6:
                holder.tvRemark.setText(mContext.getString(R.string.investment));
                break;
            case 7:
                holder.tvRemark.setText(mContext.getString(R.string.transfer));
                break;
            case 8:
                holder.tvRemark.setText(R.string.withdraw_coins_failed);
                break;
            case 9:
                holder.tvRemark.setText(R.string.lock_ware);
                break;
            case 10:
                holder.tvRemark.setText(mContext.getString(R.string.lock_ware_back));
                break;
            case 11:
                holder.tvRemark.setText(R.string.exchange);
                break;
            case 12:
                holder.tvRemark.setText(mContext.getString(R.string.lottery));
                break;
            case 13:
                holder.tvRemark.setText(mContext.getString(R.string.lockware_return));
                break;
            case 14:
                holder.tvRemark.setText(mContext.getString(R.string.node_game_revenue));
                break;
            case 15:
                holder.tvRemark.setText(mContext.getString(R.string.direct_dynamic_gain));
                break;
            case 16:
                holder.tvRemark.setText(mContext.getString(R.string.lockout_income));
                break;
            case 17:
                holder.tvRemark.setText(mContext.getString(R.string.redeem_game));
                break;
            case 18:
                holder.tvRemark.setText(mContext.getString(R.string.thaw));
                break;
            case 19:
                holder.tvRemark.setText(mContext.getString(R.string.pledge_str));
                break;
            case 20:
                holder.tvRemark.setText(mContext.getString(R.string.pledged_release));
                break;
            case 21:
                holder.tvRemark.setText(mContext.getString(R.string.partner_rebate));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass, so the caller must notify the adapter after changing the
        // shared list.
        return mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
