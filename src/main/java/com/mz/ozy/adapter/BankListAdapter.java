/*
 * Shows each bank as a row with its logo, loaded through GlideUtils.loadAvatar, and its name.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankListFBean.BankListBean, BaseViewHolder> {
    public BankListAdapter(List<BankListFBean.BankListBean> list) {
        super(R.layout.item_bank_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListFBean.BankListBean item) {
        ImageView imageName = helper.getView(R.id.image_name);
        // Uses the adapter's own mContext, since no Context is passed to this constructor.
        GlideUtils.loadAvatar(mContext,imageName,item.getImg());
        helper.setText(R.id.tv_name,item.getName());
    }
}
