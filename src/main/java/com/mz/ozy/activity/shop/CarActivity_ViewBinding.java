/*
 * Binds fifteen views of CarActivity's layout into its fields and routes taps on btn_submit and
 * right to the activity's single onViewClicked method through debouncing listeners. unbind
 * reverses all of it: it nulls every field, removes both listeners and drops its own references,
 * and a second call throws. The two click views are also kept in this object's own fields, because
 * right has no activity field and btn_submit's field is nulled before its listener is removed.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  /**
   * Kept only so unbind can still remove the listener after mBtnSubmit is nulled.
   */
  private View btnSubmitView;

  /**
   * The right view has a click handler but no field in the activity, so this is the sole reference
   * unbind can use to detach it.
   */
  private View rightView;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, so dropping a view from the
    // layout means dropping its field and its line here as well.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mRlMallBottom = Utils.findRequiredViewAsType(source, R.id.rl_mall_bottom, "field 'mRlMallBottom'", RelativeLayout.class);
    target.mLlTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'mLlTopTitle'", LinearLayout.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // Looked up once and used both as a typed field and as a click source; the description names
    // both uses so a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    // Throws if btn_submit is not a Button.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a tap that arrives before it re-enables on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvIconEmpty = Utils.findRequiredViewAsType(source, R.id.iv_icon_empty, "field 'mIvIconEmpty'", ImageView.class);
    target.mFlViewEmpty = Utils.findRequiredViewAsType(source, R.id.fl_view_empty, "field 'mFlViewEmpty'", LinearLayout.class);
    target.mTvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'mTvBackHome'", TextView.class);
    target.mIvAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'mIvAllSelect'", ImageView.class);
    target.mLlRealPayment = Utils.findRequiredViewAsType(source, R.id.ll_real_payment, "field 'mLlRealPayment'", LinearLayout.class);
    target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvRealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_num, "field 'mTvRealNum'", TextView.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", RecyclerView.class);
    target.mRvPresaleList = Utils.findRequiredViewAsType(source, R.id.rv_presales_list, "field 'mRvPresaleList'", LinearLayout.class);
    // Both click handlers call the same onViewClicked, so that method has to tell btn_submit and
    // right apart by view id.
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightView = view;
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
    CarActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRlMallBottom = null;
    target.mLlTopTitle = null;
    target.mSrlRefresh = null;
    target.mBtnSubmit = null;
    target.mIvIconEmpty = null;
    target.mFlViewEmpty = null;
    target.mTvBackHome = null;
    target.mIvAllSelect = null;
    target.mLlRealPayment = null;
    target.mTvRealPayment = null;
    target.mTvDiscountPrice = null;
    target.mTvRealNum = null;
    target.mGridview = null;
    target.mRvPresaleList = null;

    // Removing the listeners releases the closures that capture target, which nulling the fields
    // alone would not do.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
