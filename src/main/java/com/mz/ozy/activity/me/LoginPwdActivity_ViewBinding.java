/*
 * Connects LoginPwdActivity's phone, code and password fields and its two buttons to the views in
 * its layout. The constructor finds each required view by id under the given root and assigns it
 * to the activity. The code and confirm buttons are both stored in the activity's fields and given
 * debouncing click listeners that forward to onViewClicked. unbind nulls every bound field and
 * detaches both listeners, and it may run only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  private View viewBtCode;

  private View viewBtConfirm;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // This view is both a field and a click target: it is found once, cast to TextView for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'mBtCode' and method 'onViewClicked'");
    target.mBtCode = Utils.castView(view, R.id.bt_code, "field 'mBtCode'", TextView.class);
    viewBtCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Button.
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEtCode = null;
    target.mBtCode = null;
    target.mEtPwd = null;
    target.mEtPwd2 = null;
    target.mBtConfirm = null;

    // Detaching the listeners removes their reference to the old activity.
    viewBtCode.setOnClickListener(null);
    viewBtCode = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
