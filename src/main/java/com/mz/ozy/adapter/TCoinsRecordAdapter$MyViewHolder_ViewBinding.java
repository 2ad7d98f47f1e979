/*
 * ButterKnife binder for TCoinsRecordAdapter.MyViewHolder. The constructor looks up each annotated
 * TextView in the row by id and stores it in the holder. unbind clears those references again. The
 * holder's ButterKnife.bind call creates it.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class TCoinsRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TCoinsRecordAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the row layout or the view is not a
   * TextView. The string names the field in that error.
   */
  public TCoinsRecordAdapter$MyViewHolder_ViewBinding(TCoinsRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCoinCode = Utils.findRequiredViewAsType(source, R.id.tv_coinCode, "field 'tvCoinCode'", TextView.class);
    target.mTvTbNumber = Utils.findRequiredViewAsType(source, R.id.tv_tb_number, "field 'mTvTbNumber'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'mDateTv'", TextView.class);
    target.mTvSjMoney = Utils.findRequiredViewAsType(source, R.id.tv_sj_money, "field 'mTvSjMoney'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    TCoinsRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinCode = null;
    target.mTvTbNumber = null;
    target.mDateTv = null;
    target.mTvSjMoney = null;
    target.mTvStatus = null;
    target.mTvAddress = null;
  }
}
