package com.mz.ozy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.GoodsCategoryBean;

import java.util.List;

/**
 * Shows category entries in a grid popup and marks one as selected with a check icon and a
 * highlight text color. The constructor picks the first selection by matching the given id against
 * each entry's id, and setSelectPosition can change it later.
 */
public class SortPopAdapter extends BaseQuickAdapter<GoodsCategoryBean.CateListBean, BaseViewHolder> {

    private int selectPosition = -1;
    private String id;

    public SortPopAdapter(List<GoodsCategoryBean.CateListBean> list,String id) {
        super(R.layout.item_brand_pop_grid, list);
        this.id=id;
        // Commas are removed from id and the rest is compared as an integer. For example, "12,"
        // becomes "12" and selects the entry whose id is 12. The loop does not stop on a match, so
        // the last matching index wins. An empty id leaves -1, which selects nothing. With a
        // non-empty list, a null id throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                GoodsCategoryBean.CateListBean linesModel = list.get(i);
                 this.id = this.id.replace(",", "");
                if (!TextUtils.isEmpty(this.id)){
                    if (Integer.parseInt(this.id)==linesModel.getId()){
                        selectPosition=i;
                    }
                }

            }
        }
    }

    /**
     * This only stores the index, so rows show it only after the caller refreshes the adapter. A
     * value of -1 matches no row.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryBean.CateListBean item) {
        helper.setText(R.id.brandNameTv,item.getName());
        // The selection is compared with the holder's adapter position, so it refers to an index
        // in the data and not to an item.
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.iv_sort_select,true);
            helper.setTextColor(R.id.brandNameTv,mContext.getResources().getColor(R.color.c_fbcc14));
        } else {
            helper.setVisible(R.id.iv_sort_select,false);
            helper.setTextColor(R.id.brandNameTv,mContext.getResources().getColor(R.color.c_363636));
        }
    }
}
