/*
 * Connects each TextView field of SaveRecordAdapter.MyViewHolder to the view with the matching id
 * in a row view, and releases them again on unbind. MyViewHolder's ButterKnife.bind call creates
 * it.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SaveRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SaveRecordAdapter.MyViewHolder target;

  public SaveRecordAdapter$MyViewHolder_ViewBinding(SaveRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and its
    // error message names the quoted field.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDepositTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_time, "field 'tvDepositTime'", TextView.class);
    target.tvEarned = Utils.findRequiredViewAsType(source, R.id.tvEarned, "field 'tvEarned'", TextView.class);
    target.tvMaturityTime = Utils.findRequiredViewAsType(source, R.id.tv_maturity_time, "field 'tvMaturityTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    SaveRecordAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to its row's views.
    target.tvRemark = null;
    target.tvMoney = null;
    target.tvDepositTime = null;
    target.tvEarned = null;
    target.tvMaturityTime = null;
    target.tvStatus = null;
    target.tvRate = null;
  }
}
