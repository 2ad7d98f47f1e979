/*
 * Binds SetPasswordActivity's invite code, password and repeat-password fields from a root view.
 * Next-button clicks, with quick repeats dropped, go to onViewClicked along with the clicked view.
 * The button gets no activity field; it is kept here only so unbind can remove its listener, and a
 * second unbind throws.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View btNextView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.etPass, "field 'mEtPass'", EditText.class);
    target.mEtRePassword = Utils.findRequiredViewAsType(source, R.id.etRePassword, "field 'mEtRePassword'", EditText.class);
    // The view is passed on as p0 because onViewClicked switches on its id.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInviteCode = null;
    target.mEtPass = null;
    target.mEtRePassword = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
