/*
 * Connects TopicListActivity to its layout. Each bound field gets the matching view found under a
 * root view. The ll_title and rightImage views get click listeners that forward to onViewClicked.
 * Lookups happen in the constructor, so it must run after the content view is set, and unbind
 * reverses all of it once.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  private View view7f090284;

  private View view7f09034f;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.mDragview = Utils.findRequiredViewAsType(source, R.id.dragview, "field 'mDragview'", ImageView.class);
    target.rele = Utils.findRequiredViewAsType(source, R.id.rele, "field 'rele'", RelativeLayout.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
    // Both click targets share one handler, which tells them apart by view id; the debouncing
    // listener drops a tap that comes too soon after another.
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightImage, "method 'onViewClicked'");
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mGridview = null;
    target.llNoData = null;
    target.mDragview = null;
    target.rele = null;
    target.logoIv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
  }
}
