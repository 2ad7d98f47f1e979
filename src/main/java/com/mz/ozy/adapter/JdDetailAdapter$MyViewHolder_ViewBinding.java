/*
 * Looks up the four row views of a JdDetailAdapter holder by id through ButterKnife and clears
 * them again on unbind.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class JdDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private JdDetailAdapter.MyViewHolder target;

    public JdDetailAdapter$MyViewHolder_ViewBinding(JdDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or if the view has a different type,
        // so item_balance_detail must contain all four views.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JdDetailAdapter.MyViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of repeating
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;
        target.tvDate = null;
        target.tvMoney = null;
        // Nulling the fields drops the holder's references to the row's views.
        target.llItem = null;
    }
}
