/*
 * Fills QcjfDetailsActivity's bound view fields from a view hierarchy and connects clicks on the
 * exchange view to the activity's no-argument onViewClicked. unbind nulls the fields, then
 * detaches the click listener through its own saved reference.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QcjfDetailsActivity_ViewBinding implements Unbinder {
  private QcjfDetailsActivity target;

  /**
   * Saved separately because unbind nulls the activity's tvExchange before it removes the
   * listener.
   */
  private View tvExchangeView;

  public QcjfDetailsActivity_ViewBinding(QcjfDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcjfDetailsActivity_ViewBinding(final QcjfDetailsActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    View view;
    // Required lookup: throws, naming both the field and the method, if the layout lacks
    // tv_exchange.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QcjfDetailsActivity target = this.target;
    // target is nulled next, so a second unbind throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
    target.tvExchange = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
