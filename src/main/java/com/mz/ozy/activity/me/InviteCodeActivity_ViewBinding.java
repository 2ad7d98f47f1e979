/*
 * Connects InviteCodeActivity's view fields and its copy-link and share buttons to the views in
 * its layout. The constructor looks up each required view by id under the given root and assigns
 * it to the activity. It then attaches debouncing click listeners that forward to the activity's
 * onViewClicked, keeping those two buttons in fields. unbind nulls the activity's view fields and
 * detaches both listeners, and it may run only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View viewCopyLink;

  private View viewShare;

  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different class.
    target.mQrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrcode'", ImageView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_share_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Both buttons call the same handler, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_copy_link, "method 'onViewClicked'");
    viewCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrcode = null;
    target.mTvInviteCode = null;
    target.llTop = null;
    target.rootView = null;
    target.llRoot = null;

    // Removing the listeners drops their reference to the activity.
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
