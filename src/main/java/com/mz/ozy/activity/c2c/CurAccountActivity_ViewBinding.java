/*
 * Binds CurAccountActivity's six text fields and the confirm button by id. The button click is
 * forwarded to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class CurAccountActivity_ViewBinding implements Unbinder {
  private CurAccountActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnSure;

  public CurAccountActivity_ViewBinding(CurAccountActivity target) {
    // For an activity, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CurAccountActivity_ViewBinding(final CurAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", TextView.class);
    target.etBankcardNum = Utils.findRequiredViewAsType(source, R.id.et_bankcard_num, "field 'etBankcardNum'", TextView.class);
    target.etCardBank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'etCardBank'", TextView.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", TextView.class);
    target.tvAccountTipmsg = Utils.findRequiredViewAsType(source, R.id.tv_account_tipmsg, "field 'tvAccountTipmsg'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Looked up only to attach the click handler, so it is typed as a plain View.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSure = view;
    // The debouncing listener drops clicks that come too fast in a row, so onViewClicked cannot
    // fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CurAccountActivity target = this.target;
    // Calling unbind twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etBankcardNum = null;
    target.etCardBank = null;
    target.etAlipayAccount = null;
    target.tvAccountTipmsg = null;
    target.tvType = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // class.
    btnSure.setOnClickListener(null);
    btnSure = null;
  }
}
