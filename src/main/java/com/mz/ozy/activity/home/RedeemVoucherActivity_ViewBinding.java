/*
 * Binds `RedeemVoucherActivity`'s recycler view and no-data layout from the layout root into that
 * activity's fields. It also routes debounced taps on the confirm view to `onViewClicked`.
 * `unbind` undoes both steps: it nulls the fields, removes the listener and drops the target, so
 * calling it twice throws `IllegalStateException`.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class RedeemVoucherActivity_ViewBinding implements Unbinder {
  private RedeemVoucherActivity target;

  /**
   * Holds the confirm view only so that `unbind` can detach its click listener.
   */
  private View view7f0905d8;

  public RedeemVoucherActivity_ViewBinding(RedeemVoucherActivity target) {
    // This convenience form searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RedeemVoucherActivity_ViewBinding(final RedeemVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // This view is never stored in the activity. It only gets a listener, so the activity must
    // declare `onViewClicked(View)` to match.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0905d8 = view;
    // `DebouncingOnClickListener` ignores a tap that comes right after another, which keeps a
    // quick double tap from running `onViewClicked` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedeemVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;

    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
