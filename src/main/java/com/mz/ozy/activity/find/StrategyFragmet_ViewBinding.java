/*
 * Copies the list screen's refresh layout, recycler view and empty-data view into the fields of
 * StrategyFragmet and nulls them again on unbind. Each lookup under the given root view is
 * required, so a missing id or wrong view class throws when binding.
 */
package com.mz.ozy.activity.find;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StrategyFragmet_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is detected.
   */
  private StrategyFragmet target;

  public StrategyFragmet_ViewBinding(StrategyFragmet target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvCourseComment = Utils.findRequiredViewAsType(source, R.id.rv_course_comment, "field 'mRvCourseComment'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StrategyFragmet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that repeated unbind calls throw.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRvCourseComment = null;
    target.llNoData = null;
  }
}
