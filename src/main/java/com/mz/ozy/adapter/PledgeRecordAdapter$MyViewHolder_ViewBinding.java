/*
 * Looks up the three pledge-record text views by id and assigns them to the holder's fields,
 * throwing if any is missing from the layout; unbind nulls them again.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PledgeRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PledgeRecordAdapter.MyViewHolder target;

  public PledgeRecordAdapter$MyViewHolder_ViewBinding(PledgeRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDepositTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_time, "field 'tvDepositTime'", TextView.class);
    target.tvEarned = Utils.findRequiredViewAsType(source, R.id.tvEarned, "field 'tvEarned'", TextView.class);
  }

  @Override
  public void unbind() {
    PledgeRecordAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvDepositTime = null;
    target.tvEarned = null;
  }
}
