/*
 * Binds KTDetailsActivity's views by id: four plain fields, plus tvTransfer and tvExchange, which
 * are stored on the activity and also wired to onViewClicked with debounced listeners. Those two
 * views are kept here as well, so unbind can remove the listeners after nulling the activity's
 * fields. unbind may run only once.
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

public class KTDetailsActivity_ViewBinding implements Unbinder {
  private KTDetailsActivity target;

  private View view7f09071f;

  private View view7f09060d;

  /**
   * Lookups start at the decor view, so setContentView must have run first.
   */
  public KTDetailsActivity_ViewBinding(KTDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KTDetailsActivity_ViewBinding(final KTDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // One lookup serves both the field and the click binding; the description string is what the
    // error names if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onViewClicked'");
    // castView throws if tv_transfer is not a TextView, before any listener is attached.
    target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    view7f09071f = view;
    // Debounced, so taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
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
    KTDetailsActivity target = this.target;
    // Clearing target marks the binding as released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
    target.tvTransfer = null;
    target.tvExchange = null;

    // Detaching the listeners removes the anonymous classes' references to the activity.
    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
    view7f09060d.setOnClickListener(null);
    view7f09060d = null;
  }
}
