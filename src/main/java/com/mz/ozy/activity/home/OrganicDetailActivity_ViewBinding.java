/*
 * Connects the five view fields of OrganicDetailActivity to views in its layout, and later clears
 * them. The constructor looks up each view by id and casts it to the field's type. unbind undoes
 * this and can succeed only once per instance.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import cn.xuzhijun.proportional.ProportionalFrameLayout;

import com.mz.ozy.R;

public class OrganicDetailActivity_ViewBinding implements Unbinder {
  private OrganicDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OrganicDetailActivity_ViewBinding(OrganicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganicDetailActivity_ViewBinding(OrganicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mVvCourseTrainVideo = Utils.findRequiredViewAsType(source, R.id.vv_course_train_video, "field 'mVvCourseTrainVideo'", JzvdStd.class);
    target.mVideoIdyllic = Utils.findRequiredViewAsType(source, R.id.vv_idyllic_detail, "field 'mVideoIdyllic'", ProportionalFrameLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvLiveCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_course_title, "field 'mTvLiveCourseTitle'", TextView.class);
    target.mWvCourseExplain = Utils.findRequiredViewAsType(source, R.id.wv_course_explain, "field 'mWvCourseExplain'", WebView.class);
  }

  @Override
  public void unbind() {
    OrganicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so any unbind call after the first fails
    // the check above.
    this.target = null;

    target.mVvCourseTrainVideo = null;
    target.mVideoIdyllic = null;
    target.mIvImage = null;
    target.mTvLiveCourseTitle = null;
    target.mWvCourseExplain = null;
  }
}
