/*
 * Butter Knife view binding for IdyllicPastureActivity. It looks up the list, the no-data layout
 * and the refresh layout by id under a root view and assigns them to the activity. unbind sets
 * them back to null.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IdyllicPastureActivity_ViewBinding implements Unbinder {
  private IdyllicPastureActivity target;

  public IdyllicPastureActivity_ViewBinding(IdyllicPastureActivity target) {
    // With no root given, the binding searches the window's decor view, which covers the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public IdyllicPastureActivity_ViewBinding(IdyllicPastureActivity target, View source) {
    this.target = target;

    // If any of these ids is missing or has another type, the lookup throws and names the field in
    // the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IdyllicPastureActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
