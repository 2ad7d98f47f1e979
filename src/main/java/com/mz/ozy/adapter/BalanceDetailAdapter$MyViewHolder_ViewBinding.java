/*
 * Fills the five view fields of a BalanceDetailAdapter.MyViewHolder from its row view and clears
 * them on unbind. The constructor throws if an id is missing or has the wrong type. Because target
 * is nulled first, a second unbind throws.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class BalanceDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BalanceDetailAdapter.MyViewHolder target;

  public BalanceDetailAdapter$MyViewHolder_ViewBinding(BalanceDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The lookup demands a LinearLayout, so the layout's ll_item view must be one.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BalanceDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.tvUnit = null;
    target.llItem = null;
  }
}
