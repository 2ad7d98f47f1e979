/*
 * Connects BalanceExchangeActivity's annotated fields to views found under a root view and routes
 * clicks on bt_confirm to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. unbind clears every field and the listener once; a second call throws
 * IllegalStateException.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 余额兑换
 */
public class BalanceExchangeActivity_ViewBinding implements Unbinder {
  private BalanceExchangeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f09006e;

  public BalanceExchangeActivity_ViewBinding(BalanceExchangeActivity target) {
    // Because lookups start from the decor view, the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceExchangeActivity_ViewBinding(final BalanceExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist with the given type; the quoted text names the field in
    // the error raised when it does not.
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
    target.tvWalletUnit = Utils.findRequiredViewAsType(source, R.id.tv_wallet_unit, "field 'tvWalletUnit'", TextView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvExchangeLabel = Utils.findRequiredViewAsType(source, R.id.tv_exchange_label, "field 'tvExchangeLabel'", TextView.class);
    target.tvBonusLabel = Utils.findRequiredViewAsType(source, R.id.tv_bonus_label, "field 'tvBonusLabel'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.mRlsmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_smartRefreshLayout, "field 'mRlsmartRefreshLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f09006e = view;
    // Filters rapid repeated clicks, then passes the clicked view on, and the activity's switch
    // checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call fails the check above.
    this.target = null;

    target.tvWalletNum = null;
    target.tvWalletUnit = null;
    target.tvExchangeNum = null;
    target.tvExchangeLabel = null;
    target.tvBonusLabel = null;
    target.recyclerview = null;
    target.etAmount = null;
    target.smartRefreshLayout = null;
    target.llNoData = null;
    target.mRlsmartRefreshLayout = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
