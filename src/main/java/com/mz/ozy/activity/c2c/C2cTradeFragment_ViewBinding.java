/*
 * Binds the C2cTradeFragment view fields to the inflated layout by id and clears them again on
 * unbind.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class C2cTradeFragment_ViewBinding implements Unbinder {
  private C2cTradeFragment target;

  /**
   * Each lookup throws if the layout lacks the id or the view has another type, so the layout must
   * contain all four views.
   */
  public C2cTradeFragment_ViewBinding(C2cTradeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvComparePrice = Utils.findRequiredViewAsType(source, R.id.tv_compare_price, "field 'tvComparePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    C2cTradeFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
    target.tvComparePrice = null;
  }
}
