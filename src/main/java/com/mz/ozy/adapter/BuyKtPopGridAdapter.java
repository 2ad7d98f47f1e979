/*
 * Grid adapter over plain string labels that highlights the cell at selectPosition, using the same
 * cell layout and colours as the category grid.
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

public class BuyKtPopGridAdapter extends BaseAdapter {
    private Context mContext;
    private String type; //选择的标签
    private List<String> mBeanList;
    private int selectPosition = -1;

    public BuyKtPopGridAdapter(Context mContext, String type, List<String> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
        this.type = type;
        // The type string is taken directly as the selected index, so "2" highlights the third
        // label. A null or non-numeric value throws NumberFormatException, and an index outside
        // the list highlights nothing.
        selectPosition = Integer.parseInt(type);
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
        // convertView is replaced by a new inflation on each call, so no recycled state carries
        // over.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_brand_pop_grid, null);
        TextView brandNameTv = (TextView) convertView.findViewById(R.id.brandNameTv);
        brandNameTv.setText(mBeanList.get(position));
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
        // Only stores the index; the grid redraws once the caller notifies the adapter.
        this.selectPosition = selectPosition;
    }
}
