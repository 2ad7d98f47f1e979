/*
 * Butter Knife view binding for IdyllicDetailActivity. The constructor finds five views by id
 * under a root view and stores them in the activity's fields. unbind sets those fields back to
 * null.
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

public class IdyllicDetailActivity_ViewBinding implements Unbinder {
  private IdyllicDetailActivity target;

  public IdyllicDetailActivity_ViewBinding(IdyllicDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content view set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IdyllicDetailActivity_ViewBinding(IdyllicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error.
    target.mVvCourseTrainVideo = Utils.findRequiredViewAsType(source, R.id.vv_course_train_video, "field 'mVvCourseTrainVideo'", JzvdStd.class);
    target.mVideoIdyllic = Utils.findRequiredViewAsType(source, R.id.vv_idyllic_detail, "field 'mVideoIdyllic'", ProportionalFrameLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvLiveCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_course_title, "field 'mTvLiveCourseTitle'", TextView.class);
    target.mWvCourseExplain = Utils.findRequiredViewAsType(source, R.id.wv_course_explain, "field 'mWvCourseExplain'", WebView.class);
  }

  @Override
  public void unbind() {
    IdyllicDetailActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the activity's fields, so the binding no longer refers
    // to the activity.
    this.target = null;

    target.mVvCourseTrainVideo = null;
    target.mVideoIdyllic = null;
    target.mIvImage = null;
    target.mTvLiveCourseTitle = null;
    target.mWvCourseExplain = null;
  }
}
