/*
 * Fills ShogakuinActivity's list, empty-state view and refresh layout by looking up their ids in
 * the window's views, and nulls them again in unbind. Each lookup throws if its id is missing or
 * the view has another type.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShogakuinActivity_ViewBinding implements Unbinder {
  private ShogakuinActivity target;

  public ShogakuinActivity_ViewBinding(ShogakuinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShogakuinActivity_ViewBinding(ShogakuinActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of repeating the work.
    ShogakuinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
