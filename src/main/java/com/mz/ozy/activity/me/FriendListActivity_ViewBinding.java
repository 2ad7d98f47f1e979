/*
 * Connects FriendListActivity's view fields and click handlers to the views in its layout, and
 * removes those links again on unbind. The constructor finds each required view by id under the
 * given root, stores it in the activity's field, and sends clicks on the back and tv_updata views
 * through debouncing listeners to the activity's single onViewClicked method. The two clicked
 * views are kept in fields so that unbind can detach their listeners. unbind works once: it clears
 * the target reference, so a second call throws.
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

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  private View viewBack;

  private View viewUpdata;

  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set. Any
    // required id that is missing makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the quoted text only
    // names the field in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Cast to TextView, so the view with this id must be a TextView or a subclass of it.
    target.ivMeRight = Utils.findRequiredViewAsType(source, R.id.iv_me_right, "field 'ivMeRight'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.userIconIv, "field 'userIconIv'", ImageView.class);
    target.tvMyInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_my_invite_num, "field 'tvMyInviteNum'", TextView.class);
    target.tvMyInviteGw = Utils.findRequiredViewAsType(source, R.id.tv_my_invite_gw, "field 'tvMyInviteGw'", TextView.class);
    // Both clickable views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updata, "method 'onViewClicked'");
    viewUpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoData = null;
    target.smartRefreshLayout = null;
    target.ivMeRight = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.userIconIv = null;
    target.tvMyInviteNum = null;
    target.tvMyInviteGw = null;

    // Detaching the listener drops the anonymous listener's hold on the old target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUpdata.setOnClickListener(null);
    viewUpdata = null;
  }
}
