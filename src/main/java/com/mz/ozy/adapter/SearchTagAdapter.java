/*
 * Feeds a RecyclerView with a list of tag strings, one TextView per row, and draws every row with
 * the same background and text color. Tapping a row stores its text in itemSelectSpec, redraws
 * every row and then reports the bound position to the OnItemClickListener given to the
 * constructor. Each row's view is looked up by MyViewHolder through ButterKnife.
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

import java.util.List;

public class SearchTagAdapter extends RecyclerView.Adapter<SearchTagAdapter.MyViewHolder> {
    private int selectPosition = -1;
    private Context mContext;
    OnItemClickListener mOnItemClickListener;
    List<String> beanList;
    private String itemSelectSpec;
    private String id;
    /**
     * The list must hold at least one entry, because reading index 0 throws
     * IndexOutOfBoundsException on an empty list. The listener is not checked for null, so a null
     * listener fails on the first tap.
     */
    public SearchTagAdapter(Context context, List<String> beanList,OnItemClickListener mOnItemClickListener) {
        this.mContext = context;
        this.beanList = beanList;
        this.mOnItemClickListener=mOnItemClickListener;
        itemSelectSpec = beanList.get(0);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final String bean = beanList.get(position);
        holder.mTagTv.setText(bean);
        holder.mTagTv.setBackgroundResource(R.drawable.bg_solid_f5f5f5_14dp);

        holder.mTagTv.setTextColor(mContext.getResources().getColor(R.color.c_1d1d1d));
        // The click handler keeps the position and text from bind time; notifyDataSetChanged
        // rebinds every row, so every row gets a fresh handler afterwards.
        holder.mTagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemSelectSpec = bean;
                notifyDataSetChanged();
                mOnItemClickListener.OnItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tagTv)
        TextView mTagTv;

        /**
         * ButterKnife.bind fills mTagTv through the generated
         * SearchTagAdapter$MyViewHolder_ViewBinding, so the field is set before onBindViewHolder
         * uses it.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int pos);
    }
}
