/*
 * Binds ExchangeActivity's code field and confirm button and calls the no-argument onViewClicked
 * on debounced clicks. unbind undoes both and throws if called a second time.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

/**
 * 兑换卡券
 */
public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View view7f09006e;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.etCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'etCardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is ignored because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardCode = null;

    // Removing the listener drops its hold on the activity after target has been cleared.
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
