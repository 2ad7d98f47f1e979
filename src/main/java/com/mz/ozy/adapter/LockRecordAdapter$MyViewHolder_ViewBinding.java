/*
 * Butter Knife binding for the lock record row holder. The constructor looks up each of the seven
 * TextViews in the row view by id and stores it on the holder, and unbind sets them back to null
 * so the holder no longer refers to the views. unbind may run only once per binding, because it
 * clears the target before returning.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class LockRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LockRecordAdapter.MyViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, so a missing id or a view of another type fails here,
   * while the holder is being built, and the quoted field name goes into that error.
   */
  public LockRecordAdapter$MyViewHolder_ViewBinding(LockRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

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
    LockRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvMoney = null;
    target.tvDepositTime = null;
    target.tvEarned = null;
    target.tvMaturityTime = null;
    target.tvStatus = null;
    target.tvRate = null;
  }
}
