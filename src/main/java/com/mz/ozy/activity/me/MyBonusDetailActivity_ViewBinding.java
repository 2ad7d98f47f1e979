/*
 * Connects MyBonusDetailActivity's view fields and click handler to the inflated layout, following
 * ButterKnife's binding pattern. The constructor looks up each required view by id, assigns it to
 * the activity's field, and attaches debounced click listeners to tv_recode and tv_detail, which
 * both forward to the same onViewClicked method. unbind reverses this: it clears the activity's
 * fields and detaches the two listeners, and it can run only once per binding.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBonusDetailActivity_ViewBinding implements Unbinder {
  private MyBonusDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View tvRecodeView;
  private View tvDetailView;

  public MyBonusDetailActivity_ViewBinding(MyBonusDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyBonusDetailActivity_ViewBinding(final MyBonusDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, when the id is
    // absent from source; castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_recode, "field 'tvRecode' and method 'onViewClicked'");
    target.tvRecode = Utils.castView(view, R.id.tv_recode, "field 'tvRecode'", TextView.class);
    tvRecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRecode = Utils.findRequiredView(source, R.id.view_recode, "field 'viewRecode'");
    target.viewDetail = Utils.findRequiredView(source, R.id.view_detail, "field 'viewDetail'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.image_data = Utils.findRequiredViewAsType(source, R.id.image_data, "field 'image_data'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyBonusDetailActivity target = this.target;
    // A second call fails here instead of dereferencing listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecode = null;
    target.tvDetail = null;
    target.viewRecode = null;
    target.viewDetail = null;
    target.recyclerview = null;
    target.llNoData = null;
    target.image_data = null;
    target.smartRefreshLayout = null;

    tvRecodeView.setOnClickListener(null);
    tvRecodeView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
