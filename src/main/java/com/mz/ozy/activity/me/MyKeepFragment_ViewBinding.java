/*
 * Binds MyKeepFragment's list, empty-data view and refresh layout from a given source view, and
 * nulls them in unbind. Only the constructor taking an explicit source exists, matching the
 * fragment's bind call against its own inflated root rather than a window.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyKeepFragment_ViewBinding implements Unbinder {
  private MyKeepFragment target;

  public MyKeepFragment_ViewBinding(MyKeepFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyKeepFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
