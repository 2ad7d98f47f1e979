/*
 * Binds card entries into a list, showing amount, card name, a spec label and a validity range.
 * Each card is styled by its state: state 1 gets dark text and the card_pre background, and any
 * other state gets grey text and card_normal. Rows are inflated in onCreateViewHolder and filled
 * in onBindHolder with the item and its position.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.bean.MyCardBean;

import java.util.List;

public class ExChangeAdapter extends RecyclerViewAdapter<MyCardBean.PageBean.PageItemsBean, ExChangeAdapter.ExChangeHolder> {
    private int type;

    public ExChangeAdapter(Context context, List<MyCardBean.PageBean.PageItemsBean> models, int type) {
        super(context, models);
        this.type = type;
    }

    @Override
    public ExChangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_brand_crad, parent, false);
        return new ExChangeHolder(view);
    }

    @Override
    public void onBindHolder(ExChangeHolder holder, MyCardBean.PageBean.PageItemsBean bean, int position) {

        holder.tvMoney.setText(bean.getAmt());
        holder.tvName.setText(bean.getCardname());
        holder.tvType.setText("规格: " + bean.getName());
        // Validity is shown as the start and end strings joined by a hyphen, exactly as they
        // arrive.
        holder.tvData.setText("有效时间: " + bean.getStarttime() + "-" + bean.getEndtime());
        // Only the name and type colours change with state; the money and date text keep their
        // layout colours.
        if (bean.getState() == 1) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_363636));
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.c_363636));
            holder.linearLayout.setBackgroundResource(R.mipmap.card_pre);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_a5a5a5));
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.c_a5a5a5));
            holder.linearLayout.setBackgroundResource(R.mipmap.card_normal);
        }
    }

    /**
     * Uses the position as the item id, so ids follow positions rather than the cards themselves.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Looks up the row's views once at creation, so binding only sets values.
     */
    static class ExChangeHolder extends RecyclerView.ViewHolder {
        TextView tvMoney, tvData, tvName, tvType;
        LinearLayout linearLayout;

        public ExChangeHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvData = itemView.findViewById(R.id.tv_data);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);

        }
    }
}
