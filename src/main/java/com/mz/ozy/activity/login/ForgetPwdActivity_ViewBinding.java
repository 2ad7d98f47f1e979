/*
 * Binds ForgetPwdActivity's five EditTexts and the get-code text. Clicks on btGetCode and
 * bt_confirm go to onViewClicked, which branches on the view id. The two clicked views are held in
 * fields so that unbind can strip their listeners after nulling the bound fields. A second unbind
 * throws.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View getCodeView;

  private View confirmView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.usernameEt, "field 'usernameEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    target.pwdEt1 = Utils.findRequiredViewAsType(source, R.id.pwdEt1, "field 'pwdEt1'", EditText.class);
    target.pwdEt2 = Utils.findRequiredViewAsType(source, R.id.pwdEt2, "field 'pwdEt2'", EditText.class);
    View view;
    // btGetCode is both a field and a click source. It is found once, cast to TextView for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btGetCode, "field 'mBtGetCode' and method 'onViewClicked'");
    target.mBtGetCode = Utils.castView(view, R.id.btGetCode, "field 'mBtGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user field is bound after the get-code button; each lookup is independent, so the order
    // has no effect.
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", EditText.class);
    // bt_confirm has no field in the activity, so only the method appears in the description.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.codeEt = null;
    target.pwdEt1 = null;
    target.pwdEt2 = null;
    target.mBtGetCode = null;
    target.user = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
