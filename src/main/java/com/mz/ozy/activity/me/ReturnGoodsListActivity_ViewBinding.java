/*
 * Binds the list screen's recycler view, empty-state layout and refresh layout to the activity's
 * fields by id, and nulls them again in unbind. No click listeners are registered. The
 * one-argument constructor searches the activity's decor view. unbind throws if it is called a
 * second time.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnGoodsListActivity_ViewBinding implements Unbinder {
  private ReturnGoodsListActivity target;

  @UiThread
  public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the error
    // names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an unbind that fails partway still counts as done.
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
  }
}
