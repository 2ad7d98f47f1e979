/*
 * Connects each view field of an invite-list row holder to its child view in the row layout, and
 * clears those fields again on unbind. The constructor runs once per holder, and unbind may run
 * only once after it.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MyInviteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyInviteAdapter.MyViewHolder target;

  /**
   * Every lookup is required, so a row layout that lacks any of these five ids fails here rather
   * than leaving a null field for binding to hit later.
   */
  public MyInviteAdapter$MyViewHolder_ViewBinding(MyInviteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.usernameTv, "field 'usernameTv'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyInviteAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind sees null and throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameTv = null;
    target.tvLevel = null;
    target.timeTv = null;
    target.tvTotalOrder = null;
    target.llItem = null;
  }
}
