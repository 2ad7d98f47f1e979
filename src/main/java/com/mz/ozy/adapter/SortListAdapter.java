/*
 * Shows a category list in a RecyclerView, marking the first row with a recommend icon and
 * highlighting one selected row. selectPos starts at 0, so the first row is highlighted until a
 * tap moves the selection. A tap records the new position and redraws every row. When the context
 * is a ScheduledDeliveryActivity, the tap also passes the position and the category to its
 * updateSortData. Row views are bound through ButterKnife in MyViewHolder.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.ScheduledDeliveryActivity;
import com.mz.ozy.bean.SortBean;

import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.MyViewHolder> {

    private Context mContext;

    private List<SortBean.ClassificationBean> mBeanList;
    private int selectPos;

    public SortListAdapter(Context context, List<SortBean.ClassificationBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sort_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final SortBean.ClassificationBean classificationBean = mBeanList.get(position);
        holder.mTvItemName.setText(classificationBean.getName());
        // The recommend icon depends only on the position, not on the data, so whichever category
        // comes first carries it.
        if (position == 0) {
            holder.mIvRecommend.setVisibility(View.VISIBLE);
        } else {
            holder.mIvRecommend.setVisibility(View.GONE);
        }
        // Both branches set the background and the text color, so a recycled row drops an old
        // highlight. Background resource 0 removes the drawable.
        if (position == selectPos) {
            holder.mLlItemName.setBackgroundResource(R.drawable.bg_solid_73b21a_11dp);
            holder.mTvItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mLlItemName.setBackgroundResource(0);
            holder.mTvItemName.setTextColor(mContext.getResources().getColor(R.color.c_363636));
        }
        holder.mLlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged redraws every row so the old highlight clears, and it runs
                // before the activity callback.
                selectPos = position;
                notifyDataSetChanged();
                // With any other context, the tap only moves the highlight and nothing else is
                // told.
                if (mContext instanceof ScheduledDeliveryActivity){
                    ((ScheduledDeliveryActivity) mContext).updateSortData(position,classificationBean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;
        @BindView(R.id.iv_recommend)
        ImageView mIvRecommend;
        @BindView(R.id.ll_item_name)
        LinearLayout mLlItemName;
        @BindView(R.id.ll_itemView)
        LinearLayout mLlItemView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
