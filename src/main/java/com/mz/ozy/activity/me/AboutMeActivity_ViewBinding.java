/*
 * Connects AboutMeActivity to its layout: six views are looked up under a root view and stored in
 * the activity's fields. Four clickable views, the phone text and three rows, get listeners that
 * drop quick repeat taps and pass the tapped view to onViewClicked. unbind nulls the fields and
 * removes all four listeners; calling it twice throws.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View tvPhoneView;

  private View releXyView;

  private View releContentView;

  private View releClearView;

  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    // Using the decor view as the root means setContentView must have run first, or each required
    // lookup fails with a message built from the description strings below.
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_phone is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The three rows have no fields; their views are kept only so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.rele_xy, "method 'onViewClicked'");
    releXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_content, "method 'onViewClicked'");
    releContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_clear, "method 'onViewClicked'");
    releClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the null check above and throws instead of
    // running again.
    this.target = null;

    target.tvClean = null;
    target.tvVersion = null;
    target.image = null;
    target.tvContent = null;
    target.tvPhone = null;
    target.tvAddress = null;

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    releXyView.setOnClickListener(null);
    releXyView = null;
    releContentView.setOnClickListener(null);
    releContentView = null;
    releClearView.setOnClickListener(null);
    releClearView = null;
  }
}
