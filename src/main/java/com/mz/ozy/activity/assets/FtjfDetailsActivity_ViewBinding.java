/*
 * Looks up FtjfDetailsActivity's four annotated views under a root view and clears them in unbind.
 * There are no click bindings, so unbind only resets the field assignments. A second unbind throws
 * IllegalStateException because the first one nulls target.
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

/**
 * 复投金分
 */
public class FtjfDetailsActivity_ViewBinding implements Unbinder {
  private FtjfDetailsActivity target;

  public FtjfDetailsActivity_ViewBinding(FtjfDetailsActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public FtjfDetailsActivity_ViewBinding(FtjfDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing or has
    // another view type.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FtjfDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated unbind fails the check above.
    this.target = null;

    target.tvBalance = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
  }
}
