/*
 * Binds CommentActivity's four @BindView fields, the comment list, refresh layout, tag layout and
 * no-data view, throwing at bind time if any id is missing or has another class. No click handlers
 * are attached. unbind nulls the four fields and throws if called a second time.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view, so setContentView must already have run, as it does in
    // CommentActivity.onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    target.mRvCourseComment = Utils.findRequiredViewAsType(source, R.id.rv_course_comment, "field 'mRvCourseComment'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mFlowTagLayout1 = Utils.findRequiredViewAsType(source, R.id.flowTagLayout1, "field 'mFlowTagLayout1'", TagFlowLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches a repeated unbind.
    this.target = null;

    target.mRvCourseComment = null;
    target.mRefreshLayout = null;
    target.mFlowTagLayout1 = null;
    target.llNoData = null;
  }
}
