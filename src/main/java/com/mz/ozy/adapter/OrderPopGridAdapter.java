/*
 * Supplies the cells of a grid of string options in which one option is highlighted as selected.
 * The initial selection comes from a numeric string passed to the constructor, and
 * setSelectPosition can move it later. Each getView call inflates a new cell and styles it as
 * selected or unselected by comparing its position with the stored index.
 */
package com.mz.ozy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mz.ozy.R;

import java.util.List;

public class OrderPopGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mBeanList;

    /**
     * Index into mBeanList of the highlighted cell. A value outside the list highlights no cell.
     */
    private int selectPosition = 0;

    public OrderPopGridAdapter(Context context, String position, List<String> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
        // Throws NumberFormatException when position is null or not a decimal integer; for
        // example, "2" parses but "two" fails.
        selectPosition = Integer.parseInt(position);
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

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        TextView brandNameTv;
        // A new cell is inflated on every call instead of reusing convertView.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_order_pop_grid, null);

        brandNameTv = view.findViewById(R.id.brandNameTv);
        brandNameTv.setText(mBeanList.get(position));
        if (selectPosition == position) {
            brandNameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            brandNameTv.setBackgroundResource(R.drawable.bg_solid_063eff_2dp);
        } else {
            brandNameTv.setTextColor(mContext.getResources().getColor(R.color.c_8f969e));
            brandNameTv.setBackgroundResource(R.drawable.gray_line_round2);
        }
        return view;
    }

    /**
     * Only stores the index. The grid shows the change after the caller triggers a redraw, such as
     * with notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

}
