/*
 * Binds the detail screen's balance text, list, refresh layout and empty-state view to
 * QCDetailsActivity's fields, and routes clicks on the exchange and transfer views to its
 * onViewClicked. It keeps its own references to the two clickable views so that unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws.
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

public class QCDetailsActivity_ViewBinding implements Unbinder {
  private QCDetailsActivity target;

  /**
   * Kept here because unbind nulls the activity's tvExchange before it removes this listener.
   */
  private View tvExchangeView;

  /**
   * tv_transfer has no field in the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View tvTransferView;

  public QCDetailsActivity_ViewBinding(QCDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QCDetailsActivity_ViewBinding(final QCDetailsActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    // One lookup serves both as the tvExchange field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    // The listener forwards the clicked view itself, so onViewClicked can switch on its id to tell
    // exchange from transfer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Looked up only to attach the click handler; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onViewClicked'");
    tvTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QCDetailsActivity target = this.target;
    // target is cleared next, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvExchange = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;

    // Detaching the listeners drops the references the views hold to the activity through their
    // anonymous listeners.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
  }
}
