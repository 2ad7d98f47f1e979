/*
 * Builds one tag view per spec entry for a TagFlowLayout. The entry at the selected index gets a
 * filled highlight background and white text, and every other entry gets a light background and
 * dark text. The selected index is set in the constructor and can be moved later with
 * setSelectPosition.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mz.ozy.R;
import com.mz.ozy.bean.ShopSpecListBean;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowAdapter;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class SpecTagAdapter extends TagFlowAdapter<ShopSpecListBean.ShopSpecBean> {
    private final Context mContext;
    private TagFlowLayout mRootView;
    private final LayoutInflater inflater;
    /**
     * Index of the highlighted tag. If it matches no position, no tag is highlighted.
     */
    private int mSelectPosition = 0;

    public SpecTagAdapter(Context context, TagFlowLayout rootView, List<ShopSpecListBean.ShopSpecBean> list, int selectPosition) {
        super(list);
        mRootView = rootView;
        mContext = context;
        mSelectPosition = selectPosition;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectPosition(int position) {
        mSelectPosition = position;
        // Asks the flow layout to rebuild its tag views, so getView runs again with the new
        // highlight.
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, ShopSpecListBean.ShopSpecBean bean) {
        TextView tipTv;
        // Inflates against mRootView with attachToRoot false, so the layout params come from the
        // flow layout but the view is not added here; the flow layout adds the returned view
        // itself.
        tipTv = (TextView) inflater.inflate(R.layout.item_shop_detail_tag, mRootView, false);
        tipTv.setText(bean.getName());
        if (mSelectPosition == position) {
            tipTv.setBackgroundResource(R.drawable.bg_solid_73b21a_14dp);
            tipTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            tipTv.setBackgroundResource(R.drawable.bg_solid_f5f5f5_14dp);
            tipTv.setTextColor(ContextCompat.getColor(mContext, R.color.c_1d1d1d));
        }
        return tipTv;
    }
}
