/*
 * Binds TopicDetailActivity's annotated fields to views by id and routes clicks on the join button
 * to onViewClicked; unbind reverses both. Views are looked up under the given root, which defaults
 * to the window's decor view. Each required lookup fails with the named field or method when the
 * id is missing or the view has another type.
 */
package com.mz.ozy.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.ExpandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private TopicDetailActivity target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View tvQuick_join;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must already contain the inflated layout, which is why the activity binds after
   * setContentView.
   */
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    target.mTvTopicExpandView = Utils.findRequiredViewAsType(source, R.id.tv_topic_expand_view, "field 'mTvTopicExpandView'", ExpandTextView.class);
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
    target.mIvHotTopic = Utils.findRequiredViewAsType(source, R.id.iv_banner_hot_topic, "field 'mIvHotTopic'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mRvFriendDynamics = Utils.findRequiredViewAsType(source, R.id.rv_friend_dynamics, "field 'mRvFriendDynamics'", RecyclerView.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_dynamics_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mLlSendComment = Utils.findRequiredViewAsType(source, R.id.ll_send_comment, "field 'mLlSendComment'", LinearLayout.class);
    target.mTvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_send, "field 'mTvSendComment'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_quick_join, "method 'onViewClicked'");
    tvQuick_join = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopicExpandView = null;
    target.mTvTopicTitle = null;
    target.mIvHotTopic = null;
    target.mRefreshLayout = null;
    target.mRlEmpty = null;
    target.mRvFriendDynamics = null;
    target.mEtCommentInput = null;
    target.mLlSendComment = null;
    target.mTvSendComment = null;

    // Removing the listener drops the listener's reference to the activity.
    tvQuick_join.setOnClickListener(null);
    tvQuick_join = null;
  }
}
