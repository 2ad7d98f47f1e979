/*
 * Assigns MeRechargeActivity's bound fields and its btn_comit click handler from views found under
 * a source view, and clears them again in unbind.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MeRechargeActivity_ViewBinding implements Unbinder {
  private MeRechargeActivity target;

  private View btnComitView;

  public MeRechargeActivity_ViewBinding(MeRechargeActivity target) {
    // When no source view is given, all lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MeRechargeActivity_ViewBinding(final MeRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.payGroup = Utils.findRequiredViewAsType(source, R.id.pay_group, "field 'payGroup'", RadioGroup.class);
    target.etAmt = Utils.findRequiredViewAsType(source, R.id.et_amt, "field 'etAmt'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "method 'onViewClicked'");
    btnComitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeRechargeActivity target = this.target;
    // unbind may run only once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payGroup = null;
    target.etAmt = null;
    target.tvBalance = null;

    // The listener is detached so that the button no longer references the activity.
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
