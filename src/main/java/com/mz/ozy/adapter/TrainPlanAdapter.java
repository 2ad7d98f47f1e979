/*
 * Shows a list of strings with a single highlighted entry, blue at 18dp against grey at 15dp for
 * the rest. convert styles each row by comparing its position with mSelectIndex. clickSelectView
 * moves the highlight directly on the views, without a redraw.
 */
package com.mz.ozy.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;

import java.util.List;

public class TrainPlanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int mSelectIndex = 0;
    /**
     * The TextView last styled as selected, kept so clickSelectView can turn it back to normal.
     */
    private TextView mTvSelected;

    public TrainPlanAdapter(List<String> data) {
        super(R.layout.item_fitness_train_plan, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_purpose, item);
        TextView viewById = helper.getView(R.id.tv_purpose);
        if (mSelectIndex == helper.getAdapterPosition()) {
            mTvSelected = viewById;
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.c_4298fd));
            viewById.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else {
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.c_707477));
            viewById.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
    }

    /**
     * view must be the clicked row's item view containing tv_purpose; updating mSelectIndex keeps
     * the highlight on the new position when rows are rebound.
     */
    public void clickSelectView(View view, int position) {
        if (mTvSelected != null) {
            mTvSelected.setTextColor(ContextCompat.getColor(mContext, R.color.c_707477));
            mTvSelected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
        mSelectIndex = position;
        TextView selectTv = view.findViewById(R.id.tv_purpose);
        selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.c_4298fd));
        selectTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTvSelected = selectTv;
    }
}
