/*
 * Shows a single-choice list of activities, each row with a check icon in either the selected or
 * the unselected state. The constructor preselects the row whose id matches the given id, and
 * setSelectPosition can move the selection later. convert decides each row's icon by comparing the
 * stored index with the holder's adapter position.
 */
package com.mz.ozy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.VoucherBean;

import java.util.List;

public class PayActivityAdapter extends BaseQuickAdapter<VoucherBean.AcListBean, BaseViewHolder> {
    /**
     * -1 means no row is selected. It stays -1 when the list is null or empty, or when no entry's
     * id matches.
     */
    private int selectPosition = -1;
    private int id;


    public PayActivityAdapter(List<VoucherBean.AcListBean> list, int id) {
        super(R.layout.item_pay_activity, list);
        this.id = id;
        if (list != null && list.size() > 0)
            for (int i = 0; i < list.size(); i++) {
                if (this.id == list.get(i).getId()) {
                    selectPosition = i;
                }
            }
    }

    /**
     * Only stores the index. The caller must refresh the adapter, for example with
     * notifyDataSetChanged, before the icons change.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherBean.AcListBean acListBean) {

        helper.setText(R.id.brandNameTv, acListBean.getName());
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.iv_sort_select, R.mipmap.cb_red_select);
        } else {
            helper.setImageResource(R.id.iv_sort_select, R.mipmap.cb_red_normal);
        }

    }
}
