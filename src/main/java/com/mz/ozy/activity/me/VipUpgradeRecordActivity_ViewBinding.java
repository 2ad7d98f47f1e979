/*
 * Looks up the recycler view, empty-data layout and refresh layout by id and assigns them into
 * VipUpgradeRecordActivity's fields. It fails at once if any view is missing or has another type,
 * and unbind nulls the fields again.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipUpgradeRecordActivity_ViewBinding implements Unbinder {
  private VipUpgradeRecordActivity target;

  public VipUpgradeRecordActivity_ViewBinding(VipUpgradeRecordActivity target) {
    // Searches from the window's decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  public VipUpgradeRecordActivity_ViewBinding(VipUpgradeRecordActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipUpgradeRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
