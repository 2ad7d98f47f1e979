/*
 * Binds MybalanceActivity's list, empty-state layout, refresh layout and balance text from a view
 * tree, and routes clicks on the recharge and exchange views to the activity's one onViewClicked
 * handler. The two clickable views are kept in fields so that unbind can detach their listeners.
 * Unbind may run only once and clears every bound field.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MybalanceActivity_ViewBinding implements Unbinder {
  private MybalanceActivity target;

  private View view7f0906ce;

  private View view7f09060d;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups throw.
   */
  public MybalanceActivity_ViewBinding(MybalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MybalanceActivity_ViewBinding(final MybalanceActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Both click targets share one handler, so the activity must tell them apart by view id;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    view7f09060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MybalanceActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
    target.tvBalance = null;

    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f09060d.setOnClickListener(null);
    view7f09060d = null;
  }
}
