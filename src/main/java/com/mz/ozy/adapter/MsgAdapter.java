/*
 * Lists messages in a RecyclerView, where each row shows a message's title, its summary and a
 * shortened created time. Tapping a row opens MsgDetailActivity and passes the message id, the
 * title, the full created time and the summary as intent extras. The adapter reads the caller's
 * list directly, both for binding and for the item count.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.MsgDetailActivity;
import com.mz.ozy.bean.MsgBean;
import com.mz.ozy.utils.Utils;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference; changes reach the screen only after the adapter is notified.
     */
    List<MsgBean.PageBean.PageItemsBean> mBeanList;

    public MsgAdapter(Context Context, List<MsgBean.PageBean.PageItemsBean> mBeanList) {
        this.mContext = Context;
        this.mBeanList = mBeanList;
    }

    @Override
    public MsgAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
        return new MsgAdapter.MyViewHolder(view);
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.ll_item)
        LinearLayout mLlItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final MsgAdapter.MyViewHolder holder, int position) {
        final MsgBean.PageBean.PageItemsBean bean = mBeanList.get(position);
        holder.titleTv.setText(bean.getTitle());
        holder.contentTv.setText(bean.getAbout());
        // The row shows the time after Utils.interceptTime, while the detail screen receives the
        // unmodified created value.
        holder.timeTv.setText(Utils.interceptTime(bean.getCreated()));

        // Set on every bind so that the click captures this row's bean rather than the bean a
        // recycled holder showed before.
        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MsgDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("time", bean.getCreated());
                // The "content" extra is filled from getAbout, as the list row shows.
                intent.putExtra("content", bean.getAbout());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
