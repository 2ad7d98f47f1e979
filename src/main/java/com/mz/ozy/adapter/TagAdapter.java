/*
 * RecyclerView adapter for spec tags in which one tag at a time is selected and highlighted.
 * Tapping a tag stores its position, rebinds all rows so the highlight moves, and reports the
 * position through OnItemClickListener. Binding the selected row also reports its position, so the
 * listener hears the initial selection without any tap.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.bean.ShopSpecListBean;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.MyViewHolder> {
    private Context mContext;
    List<ShopSpecListBean.ShopSpecBean> beanList;

    /**
     * Starts at 0, so the first tag is selected and reported on first display. With an empty list
     * nothing is reported.
     */
    private int selectPosition = 0;
    OnItemClickListener mOnItemClickListener;
    private String id;

    public TagAdapter(Context context, List<ShopSpecListBean.ShopSpecBean> tagBeans, OnItemClickListener listener) {
        this.mContext = context;
        this.beanList = tagBeans;
        this.mOnItemClickListener = listener;
        this.id = id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final int finalPosition = position;
        ShopSpecListBean.ShopSpecBean shopSpecBean = beanList.get(finalPosition);
        holder.mTagTv.setText(shopSpecBean.getName());
        if (finalPosition == selectPosition) {
            holder.mTagTv.setBackgroundResource(R.drawable.bg_solid_73b21a_14dp);
            holder.mTagTv.setTextColor(mContext.getResources().getColor(R.color.white));
            // Runs on every bind of the selected row, including rebinds from scrolling or notify
            // calls, so the listener can get the same position several times. A null listener
            // throws here.
            mOnItemClickListener.OnItemClick(finalPosition);
        } else {
            holder.mTagTv.setBackgroundResource(R.drawable.bg_solid_f5f5f5_14dp);
            holder.mTagTv.setTextColor(mContext.getResources().getColor(R.color.c_1d1d1d));
        }
        holder.mTagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After notifyDataSetChanged rebinds the rows, the selected row reports its
                // position again from the bind branch, on top of the direct call below.
                selectPosition = finalPosition;
                notifyDataSetChanged();
                mOnItemClickListener.OnItemClick(finalPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tagTv)
        TextView mTagTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
