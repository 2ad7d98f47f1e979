/*
 * Connects GqjfDetailsActivity to its layout. It looks up each @BindView field by id and casts it,
 * then wires tv_exchange and tv_transfer to onViewClicked through debounced listeners. The two
 * click views are held here so unbind can detach their listeners, and unbind clears every
 * reference and refuses a second call.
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

public class GqjfDetailsActivity_ViewBinding implements Unbinder {
  private GqjfDetailsActivity target;

  /**
   * Holds the tv_exchange view only so that unbind can remove its listener.
   */
  private View view7f09060d;

  private View view7f09071f;

  /**
   * Lookups start from the window's decor view, so this must run after setContentView or the
   * required views are not found.
   */
  public GqjfDetailsActivity_ViewBinding(GqjfDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GqjfDetailsActivity_ViewBinding(final GqjfDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    view7f09060d = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onViewClicked'");
    view7f09071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GqjfDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view7f09060d.setOnClickListener(null);
    view7f09060d = null;
    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
  }
}
