/*
 * Looks up the views of the dynamic detail screen by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor takes the
 * window's decor view as the root and passes it to the two-argument constructor, which fills
 * twenty fields in turn. The stored target is the only state shared between construction and
 * unbind, so unbind can run successfully once per binding.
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
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.FriendsCircleImageLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release its view
 * references later through unbind.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind uses it to tell whether clearing
   * has already happened.
   */
  private DynamicDetailActivity target;

  /**
   * Searches the whole window, so the layout must already be set on the activity, or the required
   * lookups below will fail.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers that already have the root view, such as the delegating constructor, pass it as
   * source, and every id below is searched under it.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing under source or the
    // view is not of the given class. The quoted field name goes into that exception's message, so
    // a failure names the field that could not be bound.
    target.mIvDynamicsUserHead = Utils.findRequiredViewAsType(source, R.id.iv_dynamics_user_head, "field 'mIvDynamicsUserHead'", ImageView.class);
    target.mTvDynamicsUserName = Utils.findRequiredViewAsType(source, R.id.tv_dynamics_user_name, "field 'mTvDynamicsUserName'", TextView.class);
    target.mTvDynamicsTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamics_time, "field 'mTvDynamicsTime'", TextView.class);
    target.mTvDynamicsContent = Utils.findRequiredViewAsType(source, R.id.tv_friend_dynamics_content, "field 'mTvDynamicsContent'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_dynamics_commentnum, "field 'mTvCommentNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_friend_dynamics_address, "field 'mTvAddress'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_friend_dynamics_deletes, "field 'mTvDelete'", TextView.class);
    target.mFriendsCircleImageLayout = Utils.findRequiredViewAsType(source, R.id.fcil_friend_dynamics_imgs, "field 'mFriendsCircleImageLayout'", FriendsCircleImageLayout.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_dynamics_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mRvFriendComments = Utils.findRequiredViewAsType(source, R.id.rv_friend_comments, "field 'mRvFriendComments'", RecyclerView.class);
    target.mRlFriendComments = Utils.findRequiredViewAsType(source, R.id.rl_friend_comments, "field 'mRlFriendComments'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvFriendDynamicsLike = Utils.findRequiredViewAsType(source, R.id.iv_friend_dynamics_like, "field 'mIvFriendDynamicsLike'", ImageView.class);
    target.mTvFriendDynamicsLikenum = Utils.findRequiredViewAsType(source, R.id.tv_friend_dynamics_likenum, "field 'mTvFriendDynamicsLikenum'", TextView.class);
    target.mIvFriendDynamicsLocation = Utils.findRequiredViewAsType(source, R.id.iv_friend_dynamics_location, "field 'mIvFriendDynamicsLocation'", ImageView.class);
    target.mLlDynamicsComment = Utils.findRequiredViewAsType(source, R.id.ll_friend_dynamics_comment, "field 'mLlDynamicsComment'", LinearLayout.class);
    target.mLlDynamicsLike = Utils.findRequiredViewAsType(source, R.id.ll_friend_dynamics_like, "field 'mLlDynamicsLike'", LinearLayout.class);
    target.mLlSendComment = Utils.findRequiredViewAsType(source, R.id.ll_send_comment, "field 'mLlSendComment'", LinearLayout.class);
    target.mTvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_send, "field 'mTvSendComment'", TextView.class);
    target.mTvDynamicTopic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_topic, "field 'mTvDynamicTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call reaches the check above.
    this.target = null;

    // Nulling the same twenty fields the constructor set drops the activity's references to the
    // views once the screen is torn down.
    target.mIvDynamicsUserHead = null;
    target.mTvDynamicsUserName = null;
    target.mTvDynamicsTime = null;
    target.mTvDynamicsContent = null;
    target.mTvCommentNum = null;
    target.mTvAddress = null;
    target.mTvDelete = null;
    target.mFriendsCircleImageLayout = null;
    target.mEtCommentInput = null;
    target.mRvFriendComments = null;
    target.mRlFriendComments = null;
    target.mRefreshLayout = null;
    target.mIvFriendDynamicsLike = null;
    target.mTvFriendDynamicsLikenum = null;
    target.mIvFriendDynamicsLocation = null;
    target.mLlDynamicsComment = null;
    target.mLlDynamicsLike = null;
    target.mLlSendComment = null;
    target.mTvSendComment = null;
    target.mTvDynamicTopic = null;
  }
}
