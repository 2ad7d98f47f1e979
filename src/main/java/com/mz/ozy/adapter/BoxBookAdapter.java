/*
 * Lists rooms with a name and a seat range. The row at mSelectPosition gets the highlighted stroke
 * and text colour, and every other row is drawn in grey. setSelectPosition moves the highlight and
 * rebinds all rows.
 */
package com.mz.ozy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.OnlineFamilyBean;

import java.util.List;

public class BoxBookAdapter extends BaseQuickAdapter<OnlineFamilyBean.RoomListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made. It is compared
     * with getAdapterPosition, which counts header rows.
     */
    private int mSelectPosition = 0;

    public BoxBookAdapter(List<OnlineFamilyBean.RoomListBean> dataList) {
        super(R.layout.item_box_book, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineFamilyBean.RoomListBean roomListBean) {
        LinearLayout ll_box = helper.getView(R.id.ll_box);
        TextView tv_box_name = helper.getView(R.id.tv_box_name);
        TextView tv_box_space = helper.getView(R.id.tv_box_space);
        tv_box_name.setText(roomListBean.getName());
        // For example, a room for 2 to 6 people reads "可坐2-6人".
        tv_box_space.setText("可坐" + roomListBean.getMiniman() + "-" + roomListBean.getMaxman() + "人");
        if (helper.getAdapterPosition() == mSelectPosition) {
            ll_box.setBackgroundResource(R.drawable.bg_stroke_ffdfa1_4dp);
            tv_box_name.setTextColor(mContext.getResources().getColor(R.color.c_efb414));
            tv_box_space.setTextColor(mContext.getResources().getColor(R.color.c_efb414));
        } else {
            ll_box.setBackgroundResource(R.drawable.bg_stroke_e6e6e6_4dp);
            tv_box_name.setTextColor(mContext.getResources().getColor(R.color.c_aaaaaa));
            tv_box_space.setTextColor(mContext.getResources().getColor(R.color.c_aaaaaa));
        }
    }

    public void setSelectPosition(int position) {
        this.mSelectPosition = position;
        // A full rebind is used so that the previously highlighted row is also redrawn in grey.
        notifyDataSetChanged();
    }
}
