/*
 * Connects the buy-order screen's views to a BuyKtActivity and wires its clicks, then undoes all
 * of that in unbind. The constructor looks up each view by id under a root view and stores it in a
 * field of the activity. Ten of those views get debounced click listeners, and each one calls the
 * activity's single onViewClicked. Those ten views are also kept in fields here so unbind can
 * detach their listeners. Construction must come first, and unbind may run only once.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.CustomGridView;

public class BuyKtActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is nulled in unbind, so a second unbind call can tell
   * the bindings are already gone.
   */
  private BuyKtActivity target;

  /**
   * The ten View fields below keep each clickable view, so unbind can clear its listener even
   * after the activity's own fields are nulled.
   */
  private View view2131296460;

  private View view2131297321;

  private View view2131297307;

  private View view2131296929;

  private View view2131297186;

  private View view2131297193;

  private View view2131297194;

  private View view2131297195;

  private View view2131297196;

  private View view2131297197;

  public BuyKtActivity_ViewBinding(BuyKtActivity target) {
    // The whole window's decor view is used as the search root, so the activity's layout must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: if an id is absent from the layout under source, Butter Knife
   * throws instead of leaving a field null. The quoted text only names the field or method in that
   * error message.
   */
  public BuyKtActivity_ViewBinding(final BuyKtActivity target, View source) {
    this.target = target;

    View view;
    target.mTvUsdtNum = Utils.findRequiredViewAsType(source, R.id.tv_usdt_num, "field 'mTvUsdtNum'", TextView.class);
    target.mTvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'mTvSellState'", TextView.class);
    target.mTvBuyktPrice = Utils.findRequiredViewAsType(source, R.id.tv_buykt_price, "field 'mTvBuyktPrice'", TextView.class);
    target.mTvBuyktNum = Utils.findRequiredViewAsType(source, R.id.tv_buykt_num, "field 'mTvBuyktNum'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'mTvReceiveName'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast. That way the same instance gets the listener and is stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_alipay_code, "field 'mIvAlipayCode' and method 'onViewClicked'");
    target.mIvAlipayCode = Utils.castView(view, R.id.iv_alipay_code, "field 'mIvAlipayCode'", ImageView.class);
    // Kept here because unbind needs the view after mIvAlipayCode itself has been cleared.
    view2131296460 = view;
    // Each listener forwards to the same onViewClicked, so the activity must tell the sources
    // apart by the clicked view's id. Debouncing drops repeat clicks that arrive before the next
    // frame, which stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCardBank = Utils.findRequiredViewAsType(source, R.id.tv_card_bank, "field 'mTvCardBank'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'mTvPayLabel'", TextView.class);
    target.mTvCardNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_card_num_label, "field 'mTvCardNumLabel'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvTeleNum = Utils.findRequiredViewAsType(source, R.id.tv_tele_num, "field 'mTvTeleNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mLlBuyktMiddle = Utils.findRequiredViewAsType(source, R.id.ll_buykt_middle, "field 'mLlBuyktMiddle'", LinearLayout.class);
    target.mLlBuyktBottom = Utils.findRequiredViewAsType(source, R.id.ll_buykt_bottom, "field 'mLlBuyktBottom'", LinearLayout.class);
    // Order confirm and appeal are handled like the image above, as a field plus a click target.
    view = Utils.findRequiredView(source, R.id.tv_order_confirm, "field 'mTvOrderConfirm' and method 'onViewClicked'");
    target.mTvOrderConfirm = Utils.castView(view, R.id.tv_order_confirm, "field 'mTvOrderConfirm'", TextView.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_appeal, "field 'mTvOrderAppeal' and method 'onViewClicked'");
    target.mTvOrderAppeal = Utils.castView(view, R.id.tv_order_appeal, "field 'mTvOrderAppeal'", TextView.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'mLlCountDown'", LinearLayout.class);
    target.mLlBuyAppeal = Utils.findRequiredViewAsType(source, R.id.ll_buy_appeal, "field 'mLlBuyAppeal'", LinearLayout.class);
    target.mTvAppealMsg = Utils.findRequiredViewAsType(source, R.id.tv_appeal_msg, "field 'mTvAppealMsg'", TextView.class);
    target.mTvAppealTime = Utils.findRequiredViewAsType(source, R.id.tv_appeal_time, "field 'mTvAppealTime'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", CustomGridView.class);
    target.mRlPaymentNum = Utils.findRequiredViewAsType(source, R.id.rl_payment_num, "field 'mRlPaymentNum'", RelativeLayout.class);
    target.mTvPayUnit = Utils.findRequiredViewAsType(source, R.id.tv_pay_unit, "field 'mTvPayUnit'", TextView.class);
    // From here on the views are click-only: the activity has no field for them, so this class
    // holds the only reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six copy buttons share the one handler. Only the stored field name differs between these
    // blocks.
    view = Utils.findRequiredView(source, R.id.tv_copy1, "method 'onViewClicked'");
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy2, "method 'onViewClicked'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy3, "method 'onViewClicked'");
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy4, "method 'onViewClicked'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy5, "method 'onViewClicked'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy6, "method 'onViewClicked'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyKtActivity target = this.target;
    // Guards against a second unbind. Without it, the view fields below would already be null and
    // the calls on them would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity, even if a later
    // step fails.
    this.target = null;

    // Nulls every view field the constructor filled, so the activity stops referring to views that
    // are being torn down.
    target.mTvUsdtNum = null;
    target.mTvSellState = null;
    target.mTvBuyktPrice = null;
    target.mTvBuyktNum = null;
    target.mTvCountDown = null;
    target.mTvReceiveName = null;
    target.mTvCardNum = null;
    target.mIvAlipayCode = null;
    target.mTvCardBank = null;
    target.mTvPayType = null;
    target.mTvPayLabel = null;
    target.mTvCardNumLabel = null;
    target.mTvRealName = null;
    target.mTvTeleNum = null;
    target.mTvOrderNum = null;
    target.mTvPayNum = null;
    target.mTvOrderTime = null;
    target.mLlBuyktMiddle = null;
    target.mLlBuyktBottom = null;
    target.mTvOrderConfirm = null;
    target.mTvOrderAppeal = null;
    target.mLlCountDown = null;
    target.mLlBuyAppeal = null;
    target.mTvAppealMsg = null;
    target.mTvAppealTime = null;
    target.mGridView = null;
    target.mRlPaymentNum = null;
    target.mTvPayUnit = null;

    // Removing each listener drops the anonymous class, which still holds the activity. Nulling
    // the field then releases the view itself.
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
  }
}
