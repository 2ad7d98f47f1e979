/*
 * Looks up fourteen views of HomePageActivity by resource id and stores each one in the matching
 * field of that activity, then clears them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType. That call throws an IllegalStateException naming the field when
 * the id is absent from the layout or the view has another type, so every view here must exist in
 * the layout passed as source. The binding keeps the activity until unbind so it can null those
 * same fields afterwards.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or the lookups find nothing.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    target.mRvFriendDynamics = Utils.findRequiredViewAsType(source, R.id.rv_friend_dynamics, "field 'mRvFriendDynamics'", RecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvFriendPraised = Utils.findRequiredViewAsType(source, R.id.tv_friend_praised, "field 'mTvFriendPraised'", TextView.class);
    target.mTvFriendPraise = Utils.findRequiredViewAsType(source, R.id.tv_friend_praise, "field 'mTvFriendPraise'", TextView.class);
    target.mTvFriendComment = Utils.findRequiredViewAsType(source, R.id.tv_friend_comment, "field 'mTvFriendComment'", TextView.class);
    target.mTvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_nickname, "field 'mTvFriendName'", TextView.class);
    target.mTvFriendAddress = Utils.findRequiredViewAsType(source, R.id.tv_friend_address, "field 'mTvFriendAddress'", TextView.class);
    target.mIvFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_friend_head, "field 'mIvFriendHead'", ImageView.class);
    target.mIvHomePageBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_home_page_backgroud, "field 'mIvHomePageBackgroud'", ImageView.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_dynamics_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mLlSendComment = Utils.findRequiredViewAsType(source, R.id.ll_send_comment, "field 'mLlSendComment'", LinearLayout.class);
    target.mTvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_send, "field 'mTvSendComment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again, and nulling the
    // fields stops the activity from holding its views once its layout is gone.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so a view added there must be added here
    // too.
    target.mRvFriendDynamics = null;
    target.mRlEmpty = null;
    target.mTvEmpty = null;
    target.mRefreshLayout = null;
    target.mTvFriendPraised = null;
    target.mTvFriendPraise = null;
    target.mTvFriendComment = null;
    target.mTvFriendName = null;
    target.mTvFriendAddress = null;
    target.mIvFriendHead = null;
    target.mIvHomePageBackgroud = null;
    target.mEtCommentInput = null;
    target.mLlSendComment = null;
    target.mTvSendComment = null;
  }
}
