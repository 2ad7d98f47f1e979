/*
 * Binds PledgeRecordActivity's list, refresh layout and empty-state view from a view hierarchy
 * into the activity's fields, and clears those fields on unbind. The one-argument constructor uses
 * the window's decor view as the source.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PledgeRecordActivity_ViewBinding implements Unbinder {
  private PledgeRecordActivity target;

  public PledgeRecordActivity_ViewBinding(PledgeRecordActivity target) {
    // Only works once the activity has a window with content, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PledgeRecordActivity_ViewBinding(PledgeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source or the view has
    // another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PledgeRecordActivity target = this.target;
    // unbind nulls target before clearing the fields, so calling it a second time fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
  }
}
