/*
 * Binds SetNickActivity to its layout: it finds the nickname EditText and the next button under a
 * root view and stores them in the activity's fields. Button clicks go to onViewClicked through a
 * listener that drops quick repeat taps. unbind must run only once; after it, the fields are null
 * and the button has no listener.
 */
package com.mz.ozy.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SetNickActivity_ViewBinding implements Unbinder {
  private SetNickActivity target;

  private View btNextView;

  public SetNickActivity_ViewBinding(SetNickActivity target) {
    // The window's decor view is the root here, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetNickActivity_ViewBinding(final SetNickActivity target, View source) {
    this.target = target;

    View view;
    target.mEtNick = Utils.findRequiredViewAsType(source, R.id.etNick, "field 'mEtNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetNickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNick = null;
    target.mBtNext = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
