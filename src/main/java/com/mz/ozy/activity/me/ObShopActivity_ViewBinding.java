/*
 * Looks up the shop screen's views inside a given root view, stores each one in the matching field
 * of the ObShopActivity, and attaches click handlers to six of them; unbind reverses all of this.
 * Every lookup is required, so the constructor must run after the activity's layout is in place.
 * All six click handlers forward to the same target.onClick(View), so the activity has to tell the
 * clicks apart by the view it receives. The six view fields exist only so unbind can later detach
 * those listeners.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ObShopActivity target;

  /**
   * Kept only so unbind can remove the click listener from the search view; the five view fields
   * below do the same for the other clickable views.
   */
  private View view7f0906ec;

  private View view7f0901eb;

  private View view7f0901d9;

  private View view7f090324;

  private View view7f090325;

  private View view7f090326;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window content.
   */
  public ObShopActivity_ViewBinding(ObShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObShopActivity_ViewBinding(final ObShopActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view is not of the given class, and
    // the message names the field.
    target.ob_shop_tab = Utils.findRequiredViewAsType(source, R.id.ob_shop_tab, "field 'ob_shop_tab'", SlidingTabLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance goes into the field and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f0906ec = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_back, "field 'iv_shop_back' and method 'onClick'");
    target.iv_shop_back = Utils.castView(view, R.id.iv_shop_back, "field 'iv_shop_back'", ImageView.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_ob_shop_banner = Utils.findRequiredViewAsType(source, R.id.vp_ob_shop_banner, "field 'vp_ob_shop_banner'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_ob_shop_vip, "field 'iv_ob_shop_vip' and method 'onClick'");
    target.iv_ob_shop_vip = Utils.castView(view, R.id.iv_ob_shop_vip, "field 'iv_ob_shop_vip'", ImageView.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_ob_shop = Utils.findRequiredViewAsType(source, R.id.vp_ob_shop, "field 'vp_ob_shop'", ViewPager.class);
    target.rv_ob_shop = Utils.findRequiredViewAsType(source, R.id.rv_ob_shop, "field 'rv_ob_shop'", RecyclerView.class);
    target.rg_ob_shop = Utils.findRequiredViewAsType(source, R.id.rg_ob_shop, "field 'rg_ob_shop'", RadioGroup.class);
    // The three radio buttons inside rg_ob_shop also go through the shared onClick entry point
    // rather than a group change listener.
    view = Utils.findRequiredView(source, R.id.rb_btn1, "field 'rb_btn1' and method 'onClick'");
    target.rb_btn1 = Utils.castView(view, R.id.rb_btn1, "field 'rb_btn1'", RadioButton.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_btn2, "field 'rb_btn2' and method 'onClick'");
    target.rb_btn2 = Utils.castView(view, R.id.rb_btn2, "field 'rb_btn2'", RadioButton.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_btn3, "field 'rb_btn3' and method 'onClick'");
    target.rb_btn3 = Utils.castView(view, R.id.rb_btn3, "field 'rb_btn3'", RadioButton.class);
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rf_ob_shop = Utils.findRequiredViewAsType(source, R.id.rf_ob_shop, "field 'rf_ob_shop'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
  }

  /**
   * Clears the activity's fields and detaches the six click listeners, so the views no longer hold
   * callbacks into the activity through this object.
   */
  @Override
  public void unbind() {
    ObShopActivity target = this.target;
    // A second call finds target already null and throws, instead of failing later on the view
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ob_shop_tab = null;
    target.tv_search = null;
    target.iv_shop_back = null;
    target.vp_ob_shop_banner = null;
    target.iv_ob_shop_vip = null;
    target.vp_ob_shop = null;
    target.rv_ob_shop = null;
    target.rg_ob_shop = null;
    target.rb_btn1 = null;
    target.rb_btn2 = null;
    target.rb_btn3 = null;
    target.rf_ob_shop = null;
    target.titleBar = null;

    // Each listener is removed before its reference is dropped; once the field is null there is no
    // handle left to detach it.
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
  }
}
