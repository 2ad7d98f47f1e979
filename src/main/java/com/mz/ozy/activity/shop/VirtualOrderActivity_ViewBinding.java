/*
 * Binds the views of a VirtualOrderActivity to its fields, wires two click handlers, and undoes
 * both on unbind. The one-argument constructor searches from the window's decor view and hands off
 * to the two-argument one. That constructor looks up each view by id, casts it to the field's type
 * and stores it on the target. The address row and the submit button both send clicks to
 * target.onViewClicked, and are held in view7f090355 and view7f09008d so unbind can detach their
 * listeners. unbind works once after construction; a second call throws.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class VirtualOrderActivity_ViewBinding implements Unbinder {
  private VirtualOrderActivity target;

  private View view7f090355;

  private View view7f09008d;

  public VirtualOrderActivity_ViewBinding(VirtualOrderActivity target) {
    // Uses the activity's window, so its content view must already be set or the required lookups
    // below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public VirtualOrderActivity_ViewBinding(final VirtualOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The raw view is fetched first so the same instance can be cast into the field and also kept
    // for its click listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    view7f090355 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners pass the clicked view through, so onViewClicked has to tell the address
        // row and the submit button apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mRlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'mRlGoodsList'", RelativeLayout.class);
    target.mTvPresaleType = Utils.findRequiredViewAsType(source, R.id.tv_presale_type, "field 'mTvPresaleType'", TextView.class);
    target.mTvPresaleTime = Utils.findRequiredViewAsType(source, R.id.tv_presale_time, "field 'mTvPresaleTime'", TextView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvFreightCount = Utils.findRequiredViewAsType(source, R.id.tv_freight_count, "field 'mTvFreightCount'", TextView.class);
    target.mLlFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'mLlFreight'", LinearLayout.class);
    target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
    target.mIvFirmRight = Utils.findRequiredViewAsType(source, R.id.iv_firm_right, "field 'mIvFirmRight'", ImageView.class);
    target.mIvFirmLocation = Utils.findRequiredViewAsType(source, R.id.iv_firm_location, "field 'mIvFirmLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // Kept so unbind can remove this button's listener.
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_express_delivery, "field 'mTvExpressDelivery'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is nulled before any field is cleared, so a repeated call finds null and throws
    // instead of clearing twice.
    VirtualOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the bound views.
    target.mTvName = null;
    target.mTvEmpty = null;
    target.mTvDefault = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mRlAddress = null;
    target.mRvGoodsList = null;
    target.mTvGoodsCount = null;
    target.mRlGoodsList = null;
    target.mTvPresaleType = null;
    target.mTvPresaleTime = null;
    target.mLlUserInfo = null;
    target.mTvFreightCount = null;
    target.mLlFreight = null;
    target.mTvRealPayment = null;
    target.mIvFirmRight = null;
    target.mIvFirmLocation = null;
    target.mBtnSubmit = null;
    target.mEtRemark = null;
    target.mTvExpressDelivery = null;

    // Removing the listeners matters because each anonymous listener captured target, so a view
    // still holding one would keep the activity reachable.
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
