/*
 * Copies the detail screen's views into the fields of StrategyDetailActivity and later clears
 * them, as a ButterKnife Unbinder does. The one-argument constructor searches the whole activity
 * window; the two-argument one searches under any given root view. Every lookup is required, so a
 * missing id or a view of the wrong class fails when the binding is created rather than later.
 * unbind nulls the same fields and can run only once.
 */
package com.mz.ozy.activity.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.mz.ozy.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null is the marker that the bindings were already cleared.
   */
  private StrategyDetailActivity target;

  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view is
    // found, provided the content view is already set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is absent or the view cannot
    // be cast to the requested class.
    target.mTvStrategyTitle = Utils.findRequiredViewAsType(source, R.id.tv_strategy_title, "field 'mTvStrategyTitle'", TextView.class);
    target.mTvStrategyType = Utils.findRequiredViewAsType(source, R.id.tv_strategy_typename, "field 'mTvStrategyType'", TextView.class);
    target.mTvStrategyTime = Utils.findRequiredViewAsType(source, R.id.tv_strategy_time, "field 'mTvStrategyTime'", TextView.class);
    target.mTvStrategyReadnum = Utils.findRequiredViewAsType(source, R.id.tv_strategy_readnum, "field 'mTvStrategyReadnum'", TextView.class);
    target.mTvStrategyLikenum = Utils.findRequiredViewAsType(source, R.id.tv_strategy_likenum, "field 'mTvStrategyLikenum'", TextView.class);
    target.mLlStrategyLikenum = Utils.findRequiredViewAsType(source, R.id.ll_strategy_likenum, "field 'mLlStrategyLikenum'", LinearLayout.class);
    target.mIvStrategyLikenum = Utils.findRequiredViewAsType(source, R.id.iv_strategy_likenum, "field 'mIvStrategyLikenum'", ImageView.class);
    target.mWvStrategyContent = Utils.findRequiredViewAsType(source, R.id.wv_strategy_content, "field 'mWvStrategyContent'", WebView.class);
    target.mVvCourseTrainVideo = Utils.findRequiredViewAsType(source, R.id.vv_course_train_video, "field 'mVvCourseTrainVideo'", JzvdStd.class);
    target.mVideoIdyllic = Utils.findRequiredViewAsType(source, R.id.vv_idyllic_detail, "field 'mVideoIdyllic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StrategyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call throw instead of silently
    // repeating.
    this.target = null;

    target.mTvStrategyTitle = null;
    target.mTvStrategyType = null;
    target.mTvStrategyTime = null;
    target.mTvStrategyReadnum = null;
    target.mTvStrategyLikenum = null;
    target.mLlStrategyLikenum = null;
    target.mIvStrategyLikenum = null;
    target.mWvStrategyContent = null;
    target.mVvCourseTrainVideo = null;
    target.mVideoIdyllic = null;
  }
}
