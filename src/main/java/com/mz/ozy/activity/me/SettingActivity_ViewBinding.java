/*
 * Connects SettingActivity to its layout for ButterKnife. The constructor finds eight display
 * views by id in the source view and stores them in the activity's fields. It then attaches a
 * listener to nine row views that forwards each click to onViewClicked, whose switch on the view
 * id picks the action. Each clickable view is also kept here so unbind can detach its listener. A
 * lookup fails with an error naming the field or method if an id is missing from the layout or has
 * the wrong type.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SettingActivity target;

  /**
   * These are kept only so unbind can remove each listener; the activity never sees them.
   */
  private View releWxView;
  private View releAliView;
  private View releNickView;
  private View releRelnameView;
  private View loginpwdView;
  private View payPwdView;
  private View btExitLoginView;
  private View accountManagerView;
  private View payAccountView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, views are looked up in the window's decor view, which holds the whole
    // layout. So this must run after setContentView, as it does in SettingActivity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing or the view has
    // another type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'ivUserIcon'", ImageView.class);
    target.tvReleType = Utils.findRequiredViewAsType(source, R.id.tv_rele_type, "field 'tvReleType'", TextView.class);
    target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tv_wx_bind, "field 'tvWxBind'", TextView.class);
    target.tvBindAli = Utils.findRequiredViewAsType(source, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);
    target.tvAliBind = Utils.findRequiredViewAsType(source, R.id.tv_ali_bind, "field 'tvAliBind'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not run onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.rele_wx, "method 'onViewClicked'");
    releWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_ali, "method 'onViewClicked'");
    releAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_nick, "method 'onViewClicked'");
    releNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rele_relname, "method 'onViewClicked'");
    releRelnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpwdView, "method 'onViewClicked'");
    loginpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payPwdView, "method 'onViewClicked'");
    payPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exitLogin, "method 'onViewClicked'");
    btExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountManagerView, "method 'onViewClicked'");
    accountManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payAccountView, "method 'onViewClicked'");
    payAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call is an error, not a silent no-op; target is cleared before anything else so
    // this check holds next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvPhone = null;
    target.tvNick = null;
    target.ivUserIcon = null;
    target.tvReleType = null;
    target.tvBindWx = null;
    target.tvWxBind = null;
    target.tvBindAli = null;
    target.tvAliBind = null;

    // Removing each listener drops its reference to the activity; then the stored view is
    // released.
    releWxView.setOnClickListener(null);
    releWxView = null;
    releAliView.setOnClickListener(null);
    releAliView = null;
    releNickView.setOnClickListener(null);
    releNickView = null;
    releRelnameView.setOnClickListener(null);
    releRelnameView = null;
    loginpwdView.setOnClickListener(null);
    loginpwdView = null;
    payPwdView.setOnClickListener(null);
    payPwdView = null;
    btExitLoginView.setOnClickListener(null);
    btExitLoginView = null;
    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
    payAccountView.setOnClickListener(null);
    payAccountView = null;
  }
}
