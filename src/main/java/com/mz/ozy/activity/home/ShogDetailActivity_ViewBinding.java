/*
 * Looks up the eight views that ShogDetailActivity marks with BindView, stores them in its fields,
 * and clears them again in unbind. No click handlers are wired, so unbind only nulls the fields.
 * Calling unbind a second time throws.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.mz.ozy.R;

public class ShogDetailActivity_ViewBinding implements Unbinder {
  private ShogDetailActivity target;

  public ShogDetailActivity_ViewBinding(ShogDetailActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding;
    // ShogDetailActivity binds right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  public ShogDetailActivity_ViewBinding(ShogDetailActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw and name the quoted field, so the
    // layout must contain all eight views.
    target.mVvCourseTrainVideo = Utils.findRequiredViewAsType(source, R.id.vv_course_train_video, "field 'mVvCourseTrainVideo'", JzvdStd.class);
    target.mTvLiveCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_course_title, "field 'mTvLiveCourseTitle'", TextView.class);
    target.mTvLiveCourseExtra = Utils.findRequiredViewAsType(source, R.id.tv_live_course_extra, "field 'mTvLiveCourseExtra'", TextView.class);
    target.mWvCourseExplain = Utils.findRequiredViewAsType(source, R.id.wv_course_explain, "field 'mWvCourseExplain'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.imageShow = Utils.findRequiredViewAsType(source, R.id.image_show, "field 'imageShow'", ImageView.class);
    target.mVideoIdyllic = Utils.findRequiredViewAsType(source, R.id.vv_idyllic_detail, "field 'mVideoIdyllic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShogDetailActivity target = this.target;
    // target is cleared before the fields so the binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVvCourseTrainVideo = null;
    target.mTvLiveCourseTitle = null;
    target.mTvLiveCourseExtra = null;
    target.mWvCourseExplain = null;
    target.titleBar = null;
    target.tv_time = null;
    target.imageShow = null;
    target.mVideoIdyllic = null;
  }
}
