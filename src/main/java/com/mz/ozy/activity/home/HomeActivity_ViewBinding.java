/*
 * Connects HomeActivity to its layout when ButterKnife.bind(this) runs. It fills the activity's
 * eight @BindView fields by id. It gives nine views, one per id in the activity's @OnClick list, a
 * debounced listener that calls onViewClicked. Each clickable view is also held here so unbind can
 * remove its listener. unbind clears the activity's fields first, then the listeners, and fails on
 * a second call.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;
import com.mz.ozy.widget.MarqueeView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private HomeActivity target;

  private View tvMoreView;
  private View llAngelExchangeView;
  private View llSaveEdssView;
  private View imageHomeView;
  /**
   * rightImage, tv_with, tv_change, tv_transfer and tv_scan get no activity field assigned here,
   * so these references are the only handles for removing their listeners.
   */
  private View rightImageView;
  private View tvWithView;
  private View tvChangeView;
  private View tvTransferView;
  private View tvScanView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With only the activity given, the decor view becomes the root, so the whole window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException naming the quoted field, so
    // activity_home must keep these ids and types.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'rollPagerView'", RollPagerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rele = Utils.findRequiredViewAsType(source, R.id.rele, "field 'rele'", RelativeLayout.class);
    // tv_more is both a field and a click target: findRequiredView gets it, castView checks that
    // it is a TextView, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_angel_exchange must be an ImageView for castView to succeed; its click opens the trade
    // screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_angel_exchange, "field 'llAngelExchange' and method 'onViewClicked'");
    target.llAngelExchange = Utils.castView(view, R.id.ll_angel_exchange, "field 'llAngelExchange'", ImageView.class);
    llAngelExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_edss, "field 'llSaveEdss' and method 'onViewClicked'");
    target.llSaveEdss = Utils.castView(view, R.id.ll_save_edss, "field 'llSaveEdss'", ImageView.class);
    llSaveEdssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_home, "field 'image_home' and method 'onViewClicked'");
    target.image_home = Utils.castView(view, R.id.image_home, "field 'image_home'", ImageView.class);
    imageHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only. onViewClicked tells them apart by view id, so
    // a button added here needs a matching case there.
    view = Utils.findRequiredView(source, R.id.rightImage, "method 'onViewClicked'");
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_with, "method 'onViewClicked'");
    tvWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onViewClicked'");
    tvTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scan button shares the same debounce, so a double tap starts a single permission
    // request.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled before anything else, so a repeated call fails at once instead of touching
   * cleared references.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
    target.marqueeView = null;
    target.recyclerview = null;
    target.rele = null;
    target.tvMore = null;
    target.llAngelExchange = null;
    target.llSaveEdss = null;
    target.image_home = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llAngelExchangeView.setOnClickListener(null);
    llAngelExchangeView = null;
    llSaveEdssView.setOnClickListener(null);
    llSaveEdssView = null;
    imageHomeView.setOnClickListener(null);
    imageHomeView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    tvWithView.setOnClickListener(null);
    tvWithView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
