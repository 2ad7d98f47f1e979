/*
 * Shows a list of invitees, one row per entry, with name, grade badge, registration time and order
 * total. The adapter keeps the caller's list itself, so changes to that list show only after the
 * RecyclerView is told to refresh. Each holder binds its views through ButterKnife when it is
 * created, and onBindViewHolder fills them from the entry at that position.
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
import com.mz.ozy.bean.InviteBean;

import java.util.List;

/**
 * @describe 我的邀请列表
 */
public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.MyViewHolder> {
    /**
     * Shared with the caller, not copied here. getItemCount reads its size, so it must not be
     * null.
     */
    List<InviteBean.PageItemsBean> mBeanList;
    private Context mContext;

    public MyInviteAdapter(Context context, List<InviteBean.PageItemsBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // taking the parent's layout params.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_invite, parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        InviteBean.PageItemsBean itemsBean = mBeanList.get(position);
        initGrade(holder.tvLevel, itemsBean.getTdgrade());
        holder.usernameTv.setText(itemsBean.getUsername());
        holder.timeTv.setText(itemsBean.getRegtime());
        // getPricesum is appended as it is after the order-total label, with no formatting.
        holder.tvTotalOrder.setText("订单总额 " + itemsBean.getPricesum());
    }

    /**
     * Maps a grade to badge text: 0 gives an empty badge, 1 to 5 give V1 to V5, and any other
     * value gives V6, including negatives. For example, 7 shows V6 and -1 also shows V6.
     */
    private void initGrade(TextView tvGrade, int level) {
        switch (level) {
            case 0:
                tvGrade.setText("");
                break;
            case 1:
                tvGrade.setText("V1");
                break;
            case 2:
                tvGrade.setText("V2");
                break;
            case 3:
                tvGrade.setText("V3");
                break;
            case 4:
                tvGrade.setText("V4");
                break;
            case 5:
                tvGrade.setText("V5");
                break;
            default:
                tvGrade.setText("V6");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.usernameTv)
        TextView usernameTv;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.tv_total_order)
        TextView tvTotalOrder;

        public MyViewHolder(View view) {
            super(view);
            // Binds the annotated fields through the generated binding class. The holder keeps no
            // Unbinder, so these bindings are never cleared from here.
            ButterKnife.bind(this, view);
        }

    }
}
