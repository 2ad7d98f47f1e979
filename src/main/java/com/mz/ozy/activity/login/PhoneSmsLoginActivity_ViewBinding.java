/*
 * Connects PhoneSmsLoginActivity's fields to views in its layout and sends taps on six of those
 * views to onViewClicked. The constructor finds each view by id and casts it to the field's type.
 * For clickable views it also keeps the View and sets a debouncing listener. unbind later uses
 * those stored views to remove the listeners, then nulls every field. A binding can be cleared
 * only once; a second unbind throws.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

/**
 * target is held only between construction and unbind, and a null target marks a binding that has
 * already been cleared.
 */
public class PhoneSmsLoginActivity_ViewBinding implements Unbinder {
  private PhoneSmsLoginActivity target;

  /**
   * Each stored view is a clickable view kept so unbind can clear its listener without looking it
   * up again.
   */
  private View view2131297839;

  private View view2131296370;

  private View view2131296313;

  private View view2131298034;

  private View view2131297982;

  private View view2131298205;

  /**
   * This form searches the whole window through its decor view, so setContentView must already
   * have run.
   */
  public PhoneSmsLoginActivity_ViewBinding(PhoneSmsLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSmsLoginActivity_ViewBinding(final PhoneSmsLoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted field description when the id is missing or the view has a
    // different type, so the layout and the field types must match.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    // For clickable views, lookup and cast are split so the same View can receive the listener;
    // the description names both the field and onViewClicked for error messages.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131297839 = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipayIv, "field 'mAlipayIv' and method 'onViewClicked'");
    target.mAlipayIv = Utils.castView(view, R.id.alipayIv, "field 'mAlipayIv'", ImageView.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement' and method 'onViewClicked'");
    target.mTvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    view2131298034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy' and method 'onViewClicked'");
    target.mTvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'", TextView.class);
    view2131297982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked need only the typed lookup.
    target.mTvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'mTvLoginTitle'", TextView.class);
    target.mTvLoginTipMsg = Utils.findRequiredViewAsType(source, R.id.tv_login_tip_msg, "field 'mTvLoginTipMsg'", TextView.class);
    target.mTvRegisterTipMsg = Utils.findRequiredViewAsType(source, R.id.tv_register_tip_msg, "field 'mTvRegisterTipMsg'", TextView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    target.mLlCodeView = Utils.findRequiredViewAsType(source, R.id.ll_codeView, "field 'mLlCodeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wechatIv, "field 'mWechatIv' and method 'onViewClicked'");
    target.mWechatIv = Utils.castView(view, R.id.wechatIv, "field 'mWechatIv'", ImageView.class);
    view2131298205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target before clearing the fields, so any later call hits the exception.
   */
  @Override
  public void unbind() {
    PhoneSmsLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mBtLogin = null;
    target.mAlipayIv = null;
    target.mTvServiceAgreement = null;
    target.mTvPrivacyPolicy = null;
    target.mTvLoginTitle = null;
    target.mTvLoginTipMsg = null;
    target.mTvRegisterTipMsg = null;
    target.mEtPwd = null;
    target.mLlCodeView = null;
    target.mWechatIv = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
    view2131298205.setOnClickListener(null);
    view2131298205 = null;
  }
}
