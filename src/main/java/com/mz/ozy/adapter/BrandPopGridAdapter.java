/*
 * Grid adapter for category labels in a popup; it highlights the entry whose id matches the id
 * given at construction. The constructor turns that id into selectPosition once. setSelectPosition
 * changes the selection later but does not redraw, so callers must notify the adapter themselves.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.bean.GoodsCategoryBean;

import java.util.List;

public class BrandPopGridAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be empty or a decimal integer; a non-numeric value throws NumberFormatException in the
     * constructor.
     */
    private String id; //选择的标签
    private List<GoodsCategoryBean.CateListBean> mBeanList;
    private int selectPosition = -1;

    public BrandPopGridAdapter(Context mContext, String id, List<GoodsCategoryBean.CateListBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
        this.id = id;
        if (mBeanList != null && mBeanList.size() > 0) {
            // With duplicate ids the last match wins. An empty id or no match leaves
            // selectPosition at -1, so no cell is highlighted.
            for (int i = 0; i < mBeanList.size(); i++) {
                GoodsCategoryBean.CateListBean bean = mBeanList.get(i);
                if (!TextUtils.isEmpty(this.id) && Integer.parseInt(this.id) == bean.getId()) {
                    selectPosition = i;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused, so each cell's
        // colours are set from scratch.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_brand_pop_grid, null);
        TextView brandNameTv = (TextView) convertView.findViewById(R.id.brandNameTv);
        brandNameTv.setText(mBeanList.get(position).getName());
        if (selectPosition == position) {
            brandNameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            brandNameTv.setBackgroundResource(R.drawable.bg_solid_063eff_2dp);
        } else {
            brandNameTv.setTextColor(mContext.getResources().getColor(R.color.c_8f969e));
            brandNameTv.setBackgroundResource(R.drawable.gray_line_round2);
        }
        return convertView;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
