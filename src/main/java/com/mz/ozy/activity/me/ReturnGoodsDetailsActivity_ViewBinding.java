/*
 * Connects the views of the return-goods details screen to fields of the activity and sends clicks
 * on nine of them to its single onViewClicked handler. unbind later undoes both steps. The
 * constructor looks up each view by id under the given root and stores it in the activity's field
 * where one exists. It also keeps its own reference to every clickable view so that unbind can
 * detach the listener. unbind may run only once after construction; a second call throws because
 * target is already null.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ReturnGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null is the marker that the bindings were already cleared.
   */
  private ReturnGoodsDetailsActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners. For lessTv,
   * addTv, the two rele rows, btn_confirm and uploadIv, the activity has no field, so these are
   * the only references held to them.
   */
  private View photoIv1View;

  private View photoIv2View;

  private View photoIv3View;

  private View lessTvView;

  private View addTvView;

  private View releInviteView;

  private View releVersionView;

  private View btnConfirmView;

  private View uploadIvView;

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(ReturnGoodsDetailsActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity's
    // content; setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(final ReturnGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.photoIv1, "field 'mPhotoIv1' and method 'onViewClicked'");
    target.mPhotoIv1 = Utils.castView(view, R.id.photoIv1, "field 'mPhotoIv1'", ImageView.class);
    photoIv1View = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // dispatched, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share this one handler, so the activity tells them apart by the
        // id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoIv2, "field 'mPhotoIv2' and method 'onViewClicked'");
    target.mPhotoIv2 = Utils.castView(view, R.id.photoIv2, "field 'mPhotoIv2'", ImageView.class);
    photoIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoIv3, "field 'mPhotoIv3' and method 'onViewClicked'");
    target.mPhotoIv3 = Utils.castView(view, R.id.photoIv3, "field 'mPhotoIv3'", ImageView.class);
    photoIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only and get no listener, so nothing about them is kept here for
    // unbind.
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    target.tvMoey = Utils.findRequiredViewAsType(source, R.id.tv_moey, "field 'tvMoey'", TextView.class);
    target.etVersion = Utils.findRequiredViewAsType(source, R.id.et_version, "field 'etVersion'", EditText.class);
    // No activity field exists for this view; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.lessTv, "method 'onViewClicked'");
    lessTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTv, "method 'onViewClicked'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_invite, "method 'onViewClicked'");
    releInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_version, "method 'onViewClicked'");
    releVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadIv, "method 'onViewClicked'");
    uploadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoIv1 = null;
    target.mPhotoIv2 = null;
    target.mPhotoIv3 = null;
    target.tvInvite = null;
    target.tvVersion = null;
    target.numberTv = null;
    target.tvMoey = null;
    target.etVersion = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // keeping the activity reachable.
    photoIv1View.setOnClickListener(null);
    photoIv1View = null;
    photoIv2View.setOnClickListener(null);
    photoIv2View = null;
    photoIv3View.setOnClickListener(null);
    photoIv3View = null;
    lessTvView.setOnClickListener(null);
    lessTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    releInviteView.setOnClickListener(null);
    releInviteView = null;
    releVersionView.setOnClickListener(null);
    releVersionView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    uploadIvView.setOnClickListener(null);
    uploadIvView = null;
  }
}
