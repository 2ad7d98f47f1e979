/*
 * ButterKnife binder for WpkDetailAdapter.MyViewHolder. The constructor finds four views by id in
 * the row and assigns them to the holder's fields, and unbind clears those fields again.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and names the field
 * in its error message.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class WpkDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private WpkDetailAdapter.MyViewHolder target;

    @UiThread
    public WpkDetailAdapter$MyViewHolder_ViewBinding(WpkDetailAdapter.MyViewHolder target, View source) {

        this.target = target;

        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WpkDetailAdapter.MyViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;
        target.tvDate = null;
        target.tvMoney = null;
        target.llItem = null;
    }
}
