/*
 * Finds the seven views of the logistics screen in the given root and stores each in the matching
 * field of OrderLogisticsInfoActivity; no click handlers are attached. Every lookup is required,
 * so a missing id or a view of the wrong class throws while binding. unbind nulls those fields and
 * clears its own target, so calling it a second time throws instead of doing nothing.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class OrderLogisticsInfoActivity_ViewBinding implements Unbinder {
  private OrderLogisticsInfoActivity target;

  /**
   * Starts the search from the window's decor view, so it must run after the activity's content
   * view is set.
   */
  public OrderLogisticsInfoActivity_ViewBinding(OrderLogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderLogisticsInfoActivity_ViewBinding(OrderLogisticsInfoActivity target, View source) {
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvCourierNumber = Utils.findRequiredViewAsType(source, R.id.tv_courier_number, "field 'mTvCourierNumber'", TextView.class);
    target.mRvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mRvLogistics'", RecyclerView.class);
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
    target.mTvNoLogistics = Utils.findRequiredViewAsType(source, R.id.tv_no_logistics, "field 'mTvNoLogistics'", TextView.class);
    target.mTvOrderSeq = Utils.findRequiredViewAsType(source, R.id.tv_order_seq, "field 'mTvOrderSeq'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderLogisticsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mTvCourierNumber = null;
    target.mRvLogistics = null;
    target.mRvGoodsList = null;
    target.mTvNoLogistics = null;
    target.mTvOrderSeq = null;
    target.mTvOrderState = null;
  }
}
