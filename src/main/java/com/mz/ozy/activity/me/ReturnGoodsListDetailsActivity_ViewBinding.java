/*
 * Connects the return-goods detail activity to its layout. The constructor looks up every view the
 * activity needs and stores each one in an activity field. It also sends clicks from six views to
 * the activity's single onViewClicked handler. The six view7f… fields keep those clicked views
 * only so their listeners can be removed later. unbind clears all fields and listeners and may run
 * only once; a second call throws.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ReturnGoodsListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared to null by unbind, which uses that null to detect a
   * repeated unbind.
   */
  private ReturnGoodsListDetailsActivity target;

  /**
   * Holds the first clickable image view; this field and the five like it exist only so unbind can
   * detach the listeners set here.
   */
  private View view7f090180;

  private View view7f090187;

  private View view7f090186;

  private View view7f090719;

  private View view7f09007b;

  private View view7f09007c;

  /**
   * Searches the activity's decor view, so it has to run after the activity's content view is set,
   * or the required lookups find nothing and throw.
   */
  public ReturnGoodsListDetailsActivity_ViewBinding(ReturnGoodsListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired… call throws if the id is missing from source or the view has the wrong
   * class, so a layout lacking any of these views fails here instead of leaving a null field; the
   * quoted description names the field or method in that error.
   */
  public ReturnGoodsListDetailsActivity_ViewBinding(final ReturnGoodsListDetailsActivity target,
                                                    View source) {
    this.target = target;

    View view;
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tvSpeak'", TextView.class);
    // The three image views are both fields and click targets, so each is looked up once as a
    // plain View, cast for the field, and the same object is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onViewClicked'");
    target.imageOne = Utils.castView(view, R.id.image_one, "field 'imageOne'", ImageView.class);
    view7f090180 = view;
    // Every clickable view shares target.onViewClicked, which has to tell them apart by the
    // clicked view's id; the debouncing listener drops a repeat click that arrives before the
    // pending one is released, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onViewClicked'");
    target.imageTwo = Utils.castView(view, R.id.image_two, "field 'imageTwo'", ImageView.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_three, "field 'imageThree' and method 'onViewClicked'");
    target.imageThree = Utils.castView(view, R.id.image_three, "field 'imageThree'", ImageView.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageGrid = Utils.findRequiredViewAsType(source, R.id.image_grid, "field 'imageGrid'", LinearLayout.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderOverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_over_time, "field 'tvOrderOverTime'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.llVisi = Utils.findRequiredViewAsType(source, R.id.ll_visi, "field 'llVisi'", LinearLayout.class);
    target.ll_wu = Utils.findRequiredViewAsType(source, R.id.ll_wu, "field 'll_wu'", LinearLayout.class);
    target.etWuName = Utils.findRequiredViewAsType(source, R.id.et_wu_name, "field 'etWuName'", EditText.class);
    target.etWlNum = Utils.findRequiredViewAsType(source, R.id.et_wl_num, "field 'etWlNum'", EditText.class);
    // tv_tj is handled like the images, as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tv_tj' and method 'onViewClicked'");
    target.tv_tj = Utils.castView(view, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    view7f090719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_success = Utils.findRequiredViewAsType(source, R.id.tv_order_success, "field 'tv_order_success'", TextView.class);
    target.tvReturnVoucher = Utils.findRequiredViewAsType(source, R.id.tv_return_voucher, "field 'tvReturnVoucher'", TextView.class);
    // The cancel and change buttons get a listener but no field, so the activity reaches them only
    // through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_cancl, "method 'onViewClicked'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so this.target is already null before any field is cleared;
    // a second call finds null and throws instead of detaching twice.
    ReturnGoodsListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // itself lives on.
    target.tvOrderState = null;
    target.tvOrderNo = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.tvGoodsCount = null;
    target.tvMoney1 = null;
    target.tvFreight = null;
    target.llChange = null;
    target.tvType = null;
    target.tvVersion = null;
    target.tvSpeak = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.imageGrid = null;
    target.tvOrderPayTime = null;
    target.tvOrderOverTime = null;
    target.line = null;
    target.llVisi = null;
    target.ll_wu = null;
    target.etWuName = null;
    target.etWlNum = null;
    target.tv_tj = null;
    target.tv_order_success = null;
    target.tvReturnVoucher = null;

    // The anonymous listeners capture target, so detaching them breaks the path from each view
    // back to the activity; the view fields are then nulled too.
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
