/*
 * Fills the five view fields of an AssetsAdapter.MyViewHolder from its row view and clears them on
 * unbind. The constructor throws if any id is missing or has the wrong type. unbind nulls target
 * before clearing the fields, so a second call throws rather than running again.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class AssetsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssetsAdapter.MyViewHolder target;

  public AssetsAdapter$MyViewHolder_ViewBinding(AssetsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivTypeBg = Utils.findRequiredViewAsType(source, R.id.iv_type_bg, "field 'ivTypeBg'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The lookup demands a FrameLayout, so the view with id ll_item in the row layout must be one.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AssetsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypeBg = null;
    target.ivIcon = null;
    target.tvAccountType = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
