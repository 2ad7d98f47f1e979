/*
 * Lists roles with their user name and avatar, plus a check mark whose visibility comes from each
 * role's own XzJs flag, where 1 shows it and any other value hides it.
 */
package com.mz.ozy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.RoleListBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class RoleAdapter extends BaseQuickAdapter<RoleListBean.RoleBean, BaseViewHolder> {
    private int mSelectIndex = -1;

    public RoleAdapter(List<RoleListBean.RoleBean> assetList) {
        super(R.layout.item_role_select, assetList);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleListBean.RoleBean item) {
        helper.setText(R.id.tv_role_name, item.getUsername());
        if (1 == item.getXzJs()) {
            helper.setVisible(R.id.iv_role_select, true);
        } else {
            helper.setVisible(R.id.iv_role_select, false);
        }
        ImageView imageView = helper.getView(R.id.iv_userIcon);
        GlideUtils.loadAvatar(mContext, imageView, item.getUseravatar());
    }

    /**
     * Stores the given index, then redraws every row through notifyDataSetChanged.
     */
    public void setSelectIndex(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }
}
