/*
 * Resolves the six text views of a deposit-record row by layout id and assigns them to the
 * holder's fields; unbind nulls them all along with the stored target. The ids tv_deposit_time and
 * tv_maturity_time feed the camel-case fields tvDepositTime and tvMaturityTime.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class HYRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HYRecordAdapter.MyViewHolder target;

  public HYRecordAdapter$MyViewHolder_ViewBinding(HYRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception whose message names the field when the id is
    // missing from the row.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDepositTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_time, "field 'tvDepositTime'", TextView.class);
    target.tvEarned = Utils.findRequiredViewAsType(source, R.id.tvEarned, "field 'tvEarned'", TextView.class);
    target.tvMaturityTime = Utils.findRequiredViewAsType(source, R.id.tv_maturity_time, "field 'tvMaturityTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    HYRecordAdapter.MyViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvMoney = null;
    target.tvDepositTime = null;
    target.tvEarned = null;
    target.tvMaturityTime = null;
    target.tvStatus = null;
  }
}
