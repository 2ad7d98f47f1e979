/*
 * Holds the tag list and a single change callback, which TagFlowLayout installs when it takes the
 * adapter. notifyDataChanged runs that callback and does nothing before a layout is attached.
 */
package com.mz.ozy.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout的数据适配器；数据改动后调用notifyDataChanged
 */
public abstract class TagFlowAdapter<T> {

    private final List<T> mData;
    private Runnable mOnDataChanged;

    public TagFlowAdapter(List<T> data) {
        mData = data;
    }

    public int getCount() {
        // A null list reports zero, so the layout builds no tags.
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void setOnDataChanged(Runnable listener) {
        mOnDataChanged = listener;
    }

    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    /**
     * 用list替换数据，最多保留max条
     */
    public void refresh(List<T> list, int max) {
        // Clears and refills the same list object, so that list must be mutable. Example: a source
        // of 10 with max 6 keeps the first 6.
        mData.clear();
        for (int i = 0; i < list.size() && i < max; i++) {
            mData.add(list.get(i));
        }
        notifyDataChanged();
    }
}
