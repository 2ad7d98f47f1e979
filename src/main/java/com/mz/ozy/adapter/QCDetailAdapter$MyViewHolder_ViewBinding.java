/*
 * Looks up the remark, date and amount text views and the item container by id, assigning them to
 * the holder and throwing if the layout lacks any of them; unbind nulls all four.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class QCDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QCDetailAdapter.MyViewHolder target;

  public QCDetailAdapter$MyViewHolder_ViewBinding(QCDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QCDetailAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target, and the fields
    // are nulled only after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
