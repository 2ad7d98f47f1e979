/*
 * Assigns the four views of a UsdtDetailAdapter.MyViewHolder by id when constructed, and nulls
 * them again in unbind. findRequiredViewAsType throws when a view is missing or has another type,
 * and the quoted field name appears in that error.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class UsdtDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UsdtDetailAdapter.MyViewHolder target;

  @UiThread
  public UsdtDetailAdapter$MyViewHolder_ViewBinding(UsdtDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UsdtDetailAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
