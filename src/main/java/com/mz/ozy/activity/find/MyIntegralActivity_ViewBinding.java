/*
 * Binds MyIntegralActivity's views by resource id and wires the sign button and the back image to
 * its onViewClicked. The lookups use ButterKnife's Utils, which throw an IllegalStateException
 * when an id is missing or the view has another type. The two clicked views are kept so that
 * unbind can remove their listeners as well as null the fields.
 */
package com.mz.ozy.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View signClickView;
  private View backClickView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    // tv_sign is both a field and a click target, so it is found once and then cast, not looked up
    // twice.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'mBtSign' and method 'onViewClicked'");
    target.mBtSign = Utils.castView(view, R.id.tv_sign, "field 'mBtSign'", TextView.class);
    signClickView = view;
    // ButterKnife's debouncing listener ignores clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'mRvDay'", RecyclerView.class);
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mTvSignDay'", TextView.class);
    target.mTvReissueCard = Utils.findRequiredViewAsType(source, R.id.tv_reissue_card, "field 'mTvReissueCard'", TextView.class);
    target.mRvHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_hot_topic, "field 'mRvHotTopic'", RecyclerView.class);
    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'mRollPagerView'", RollPagerView.class);
    target.mIvBannerView = Utils.findRequiredViewAsType(source, R.id.iv_bannerPager, "field 'mIvBannerView'", ImageView.class);
    // iv_back has no field here; the activity's tvBack is set by findViewById in onCreate.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopBg = null;
    target.mBtSign = null;
    target.mRvDay = null;
    target.mTvSignDay = null;
    target.mTvReissueCard = null;
    target.mRvHotTopic = null;
    target.mRollPagerView = null;
    target.mIvBannerView = null;

    // The listeners are removed so these views no longer reach the activity.
    signClickView.setOnClickListener(null);
    signClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
