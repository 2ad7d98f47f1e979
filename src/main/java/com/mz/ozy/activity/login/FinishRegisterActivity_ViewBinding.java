/*
 * Binds FinishRegisterActivity's three input fields and sends clicks on bt_register to
 * onViewClicked. The register button is looked up only for its listener and has no field in the
 * activity. unbind nulls the fields, detaches that listener, and throws on a second call.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class FinishRegisterActivity_ViewBinding implements Unbinder {
  private FinishRegisterActivity target;

  private View registerView;

  public FinishRegisterActivity_ViewBinding(FinishRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishRegisterActivity_ViewBinding(final FinishRegisterActivity target, View source) {
    this.target = target;

    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.nickNameEt, "field 'nickNameEt'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.loginPwd, "field 'loginPwd'", EditText.class);
    target.payPwdEt = Utils.findRequiredViewAsType(source, R.id.payPwdEt, "field 'payPwdEt'", EditText.class);
    View view;
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameEt = null;
    target.loginPwd = null;
    target.payPwdEt = null;

    // registerView is kept only so that its listener can be removed here.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
