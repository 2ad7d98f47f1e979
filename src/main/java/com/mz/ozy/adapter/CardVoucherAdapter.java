/*
 * Lists card vouchers for an exchange order in a RecyclerView and highlights one selected row.
 * Each row shows its own voucher name and validity dates. The price and spec text come from the
 * constructor and are the same on every row. The selected index lives in this adapter;
 * setSelectPosition replaces it and rebinds the whole list so that the old and new selections both
 * repaint.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.bean.ExchangeOrderBean;

import java.util.List;

public class CardVoucherAdapter extends RecyclerViewAdapter<ExchangeOrderBean.CardMapBean, CardVoucherAdapter.ExChangeHolder> {

    private final String mGname;
    /**
     * Index of the highlighted row; the constructor always overwrites this default. The index is
     * not checked, so a value outside the list highlights no row.
     */
    private int mSelectPosition = 0;
    private String mPrice;

    public CardVoucherAdapter(Context context, List<ExchangeOrderBean.CardMapBean> list, String Price, String Gname,int selectPosition) {
        super(context, list);
        mPrice = Price;
        mGname = Gname;
        mSelectPosition = selectPosition;
    }

    @Override
    public ExChangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_card_voucher, parent, false);
        return new ExChangeHolder(view);
    }

    /**
     * A full data-set refresh is used so that the row that was highlighted before is also rebound,
     * with the normal background.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    @Override
    public void onBindHolder(ExChangeHolder holder, ExchangeOrderBean.CardMapBean bean, int position) {
        // Price and spec come from fields, not from the bean, so every voucher row shows the same
        // values.
        holder.tvMoney.setText(mPrice);
        holder.tvName.setText(bean.getCardname());
        holder.tvType.setText("规格: "+mGname);
        // Start and end time are joined with a hyphen after a fixed label.
        holder.tvData.setText("有效时间: "+bean.getStarttime()+"-"+bean.getEndtime());
        // Both branches set a background, so a recycled holder never keeps the highlight from an
        // earlier position.
        if (mSelectPosition == position) {
            holder.linearLayout.setBackgroundResource(R.mipmap.bg_card_voucher_press);
        } else {
            holder.linearLayout.setBackgroundResource(R.mipmap.bg_card_voucher_normal);
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an id follows the slot and not the voucher in it.
        return i;
    }

    static class ExChangeHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView tvMoney;
        TextView tvData;
        TextView tvName;
        TextView tvType;

        public ExChangeHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.ll);
            tvMoney = view.findViewById(R.id.tv_money);
            tvData = view.findViewById(R.id.tv_data);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
        }
    }
}
