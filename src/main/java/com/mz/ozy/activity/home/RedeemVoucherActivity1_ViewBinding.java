/*
 * Connects `RedeemVoucherActivity1`'s views for ButterKnife. The constructor finds the recycler
 * view and the no-data layout and stores them in the activity's fields, then puts a debounced
 * click listener on the confirm view that calls `onViewClicked`. `unbind` clears those fields and
 * the listener, and it can run only once.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class RedeemVoucherActivity1_ViewBinding implements Unbinder {
  private RedeemVoucherActivity1 target;

  /**
   * Keeps the confirm view so that `unbind` can remove its listener afterwards.
   */
  private View view7f0905d8;

  public RedeemVoucherActivity1_ViewBinding(RedeemVoucherActivity1 target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RedeemVoucherActivity1_ViewBinding(final RedeemVoucherActivity1 target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is missing from the layout or has a different
    // view type, so a layout change fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedeemVoucherActivity1 target = this.target;
    // A second `unbind` throws, because the first one already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;

    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
