/*
 * Looks up the four @BindView fields of JDDetailsActivity in its window's view tree and nulls them
 * again on unbind; no click listeners are attached for this screen. The one-argument constructor
 * needs setContentView to have run, because lookups start from the decor view, and a missing or
 * mistyped id throws.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JDDetailsActivity_ViewBinding implements Unbinder {
  private JDDetailsActivity target;

  public JDDetailsActivity_ViewBinding(JDDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JDDetailsActivity_ViewBinding(JDDetailsActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JDDetailsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
  }
}
