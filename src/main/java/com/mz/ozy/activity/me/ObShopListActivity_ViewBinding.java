/*
 * Finds the list screen's grid, empty view, refresh layout, banner image and scroll view in the
 * given root and stores them in the activity, then wires the upgrade image to onViewClicked. The
 * upgrade image has no field in the activity; view7f090757 holds it only so unbind can detach its
 * listener. unbind nulls the activity fields, removes that listener and throws if called a second
 * time.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObShopListActivity_ViewBinding implements Unbinder {
  private ObShopListActivity target;

  private View view7f090757;

  public ObShopListActivity_ViewBinding(ObShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObShopListActivity_ViewBinding(final ObShopListActivity target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.bannerIv, "field 'bannerIv'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Looked up as a required view for its click handler alone, so binding fails if the layout
    // lacks this id, even though no activity field receives it.
    view = Utils.findRequiredView(source, R.id.upgradeVipIv, "method 'onViewClicked'");
    view7f090757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ObShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
    target.bannerIv = null;
    target.nestedScrollView = null;

    view7f090757.setOnClickListener(null);
    view7f090757 = null;
  }
}
