/*
 * Connects PromotionTypeActivity's annotated fields and two click methods to its layout. The
 * certificate image and the submit button each get a debounced listener. The submit button is
 * bound by both @OnClick declarations, so its listener calls both methods. The listener views are
 * kept in fields so unbind can detach them before nulling the activity's fields.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class PromotionTypeActivity_ViewBinding implements Unbinder {
  private PromotionTypeActivity target;

  private View view2131296626;

  private View view2131296381;

  public PromotionTypeActivity_ViewBinding(PromotionTypeActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionTypeActivity_ViewBinding(final PromotionTypeActivity target, View source) {
    this.target = target;

    View view;
    // Taps on the certificate image go to onViewClicked(View), the only method that acts on this
    // id.
    view = Utils.findRequiredView(source, R.id.image_click, "field 'imageClick' and method 'onViewClicked'");
    target.imageClick = Utils.castView(view, R.id.image_click, "field 'imageClick'", ImageView.class);
    view2131296626 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit', method 'onViewClicked', and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run in this order on one tap: onViewClicked(View) does nothing for this
        // id, then onViewClicked() opens the next screen.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // These views have no click binding, so no listener field is kept for them.
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionTypeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClick = null;
    target.btnComit = null;
    target.imageLogo = null;
    target.tvSpeak = null;
    target.tvLevelTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
