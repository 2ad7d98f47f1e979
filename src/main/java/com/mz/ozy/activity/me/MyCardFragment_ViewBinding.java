/*
 * Binds MyCardFragment's list, no-data block and refresh layout to views found under the
 * fragment's root view, and clears them again on unbind. There are no click bindings, so unbind
 * only nulls the three fields; it throws IllegalStateException if it is called a second time.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCardFragment_ViewBinding implements Unbinder {
  private MyCardFragment target;

  /**
   * source is the view the fragment inflated; each lookup throws if its id is missing or if the
   * view is of the wrong class.
   */
  public MyCardFragment_ViewBinding(MyCardFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
