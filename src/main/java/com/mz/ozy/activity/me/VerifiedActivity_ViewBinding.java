/*
 * Wires VerifiedActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id and fails at once if a required one is missing or has
 * another type. It stores each view in the activity's fields, and the two clickable views get
 * debounced listeners that forward to onViewClicked. References to those two views are kept so
 * unbind can detach their listeners and clear every field.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  private View tvGetCodeView;

  private View confirmView;

  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtPersonCard = Utils.findRequiredViewAsType(source, R.id.et_person_card, "field 'mEtPersonCard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    target.llne = Utils.findRequiredViewAsType(source, R.id.llne, "field 'llne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_speak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tv_speak'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRealName = null;
    target.mEtPersonCard = null;
    target.tvGetCode = null;
    target.codeEt = null;
    target.llne = null;
    target.btConfirm = null;
    target.tv_speak = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
