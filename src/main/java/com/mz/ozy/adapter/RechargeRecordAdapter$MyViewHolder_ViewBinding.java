/*
 * Binds the four text views of a recharge record row holder by view id, and clears them again on
 * unbind. The constructor fills the holder's fields from the given row view. unbind drops both the
 * holder reference and those fields, and it may run only once.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class RechargeRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.MyViewHolder target;

  public RechargeRecordAdapter$MyViewHolder_ViewBinding(RechargeRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so the
    // layout must keep all four views.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCzType = Utils.findRequiredViewAsType(source, R.id.tv_cz_type, "field 'tvCzType'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvCzType = null;
  }
}
