/*
 * Feeds a list of history-search strings to an AdapterView-style tag container, one inflated
 * item_tag view per entry showing the entry's text. Callers change the data through refresh, which
 * copies into the held list; updata, which swaps the held reference; addData; and remove. Each of
 * these calls notifyDataSetChanged so the container redraws. A selected position and a click
 * listener are stored for callers to read back.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mz.ozy.R;

import java.util.List;

/**
 * Description: 历史搜索的adapter
 */
public class HistroySearchTagAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mDataList;
    private int selectPosition;
    protected RvItemOnclickListener mRvItemOnclickListener;

    public HistroySearchTagAdapter(Context mContext, List<T> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }


    public List<T> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<T> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored. The element is cast
        // to String, so a non-String T throws ClassCastException.
        View mTagView = LayoutInflater.from(mContext).inflate(R.layout.item_tag, null);
        TextView mTagTv = (TextView) mTagView.findViewById(R.id.tagTv);
        mTagTv.setText((String) mDataList.get(position));
        return mTagView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public interface RvItemOnclickListener {
        void RvItemOnclick(int position);
    }

    public void refresh(List<T> data) {
        // Because the list is cleared first, passing the held list itself leaves it empty.
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void updata(List<T> updataDate) {
        this.mDataList = updataDate;
        notifyDataSetChanged();
    }



    //添加数据源
    public void addData(List<T> addData) {
        mDataList.addAll(addData);
        notifyDataSetChanged();
    }


    public void remove(int position) {
        // Out-of-range positions are ignored with no redraw.
        if (position < mDataList.size() && position >= 0) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    public RvItemOnclickListener getRvItemOnclickListener() {
        return mRvItemOnclickListener;
    }

    public void setRvItemOnclickListener(RvItemOnclickListener rvItemOnclickListener) {
        mRvItemOnclickListener = rvItemOnclickListener;
    }


}
