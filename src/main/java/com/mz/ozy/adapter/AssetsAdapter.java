/*
 * Shows three fixed asset cards, each with a background, icon, name and amount, and opens a
 * matching detail screen when a card is tapped. Three parallel resource arrays and amountList are
 * all indexed by adapter position, so each position picks one matching set of entries. The
 * constructor appends three "0.0000" entries to the caller's list. isZzOpen is forwarded to the
 * screen behind the second card.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.activity.assets.BalanceDetailsActivity;
import com.mz.ozy.activity.assets.JDDetailsActivity;
import com.mz.ozy.activity.assets.QCDetailsActivity;

import java.util.List;

public class AssetsAdapter extends RecyclerView.Adapter<AssetsAdapter.MyViewHolder> {
    private Context mContext;

    /**
     * bgs, icons and names must keep the same length and order; getItemCount takes its count from
     * icons.
     */
    private int[] bgs = {R.mipmap.assets_ye_bg_icon,R.mipmap.assets_qc_bg_icon,R.mipmap.assets_jd_bg_icon};
    private int[] icons = {R.mipmap.assets_account_icon_type1,R.mipmap.assets_account_icon_type2,R.mipmap.assets_account_icon_type3};
    private int[] names = {R.string.assets_ye,R.string.assets_qc,R.string.assets_jd};
    /**
     * The caller's list itself, so later changes the caller makes show on the next bind.
     */
    List<String> amountList;
    /**
     * Starts at 1 until setIsZzOpen is called. It is read when the second card is tapped, so the
     * value current at tap time is sent.
     */
    private int isZzOpen = 1;

    public AssetsAdapter(Context ctx, List<String> list) {
        mContext = ctx;
        amountList = list;

        initData();
    }

    public void setIsZzOpen(int isZzOpen) {
        this.isZzOpen = isZzOpen;
    }

    /**
     * Appends rather than replaces. A list passed in with two entries ["a","b"] grows to five, and
     * the third card then shows the first "0.0000".
     */
    public void initData() {
        amountList.add("0.0000");
        amountList.add("0.0000");
        amountList.add("0.0000");
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_assets, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.ivTypeBg.setImageResource(bgs[position]);
        holder.ivIcon.setImageResource(icons[position]);
        holder.tvAccountType.setText(names[position]);
        // Needs at least three entries, which initData guarantees when the caller's list starts
        // empty.
        holder.tvMoney.setText(amountList.get(position));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches on the position captured when this row was bound: 0 opens balance
                // details, 1 and 2 open their own detail screens with extras.
                switch (position) {
                    case 0:
                        mContext.startActivity(new Intent(mContext, BalanceDetailsActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(mContext, QCDetailsActivity.class);
                        // Sent under the key "isOpen"; the receiving screen must read that same
                        // key.
                        intent.putExtra("isOpen",isZzOpen);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(mContext, JDDetailsActivity.class);
                        // Passes the amount string shown on this card under "amount", not a parsed
                        // number.
                        intent1.putExtra("amount",amountList.get(position));
                        mContext.startActivity(intent1);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always three cards, whatever amountList's size.
        return icons.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type_bg)
        ImageView ivTypeBg;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_account_type)
        TextView tvAccountType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        FrameLayout llItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
