/*
 * Shows one item_home_spike_page_list row per Integer in the given list. The RecyclerView calls
 * onCreateViewHolder to inflate a row, whose holder binds hdImage through ButterKnife. It then
 * calls onBindViewHolder for each position, and getItemCount sets how many rows exist.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;

import java.util.List;

/**
 * 首页秒杀Adapter
 */
public class HomeSpikePageAdapter extends RecyclerView.Adapter<HomeSpikePageAdapter.MyViewHolder> {
    /**
     * Held by reference rather than copied, so changes to the caller's list appear only after the
     * owner notifies the adapter.
     */
    List<Integer> mGoodsListBeans;
    private Context mContext;

    public HomeSpikePageAdapter(Context mContext, List<Integer> list) {
        this.mContext = mContext;
        this.mGoodsListBeans = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_spike_page_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int pageItemsBean = mGoodsListBeans.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor needs a non-null list.
        return mGoodsListBeans.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hdImage)
        ImageView hdImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
