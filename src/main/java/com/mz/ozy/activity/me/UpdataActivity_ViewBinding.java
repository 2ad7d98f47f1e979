/*
 * Binds UpdataActivity's seven views by id and routes clicks on btn_comit and iamge_show to its
 * onViewClicked through DebouncingOnClickListener, which ignores rapid repeat clicks. The two
 * clickable views are also kept in fields so unbind can detach their listeners after nulling the
 * activity's references.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class UpdataActivity_ViewBinding implements Unbinder {
  private UpdataActivity target;

  private View btnComitView;

  private View iamgeShowView;

  public UpdataActivity_ViewBinding(UpdataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataActivity_ViewBinding(final UpdataActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubmitCertify = Utils.findRequiredViewAsType(source, R.id.tv_submit_certify, "field 'tvSubmitCertify'", TextView.class);
    target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llVisi = Utils.findRequiredViewAsType(source, R.id.ll_visi, "field 'llVisi'", LinearLayout.class);
    // findRequiredView comes before castView so the same view can fill the field and also receive
    // the click listener; the description names both uses for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", Button.class);
    btnComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iamge_show, "field 'iamgeShow' and method 'onViewClicked'");
    target.iamgeShow = Utils.castView(view, R.id.iamge_show, "field 'iamgeShow'", ImageView.class);
    iamgeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataActivity target = this.target;
    // A second unbind throws rather than touching listeners whose views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSubmitCertify = null;
    target.tvInviteTitle = null;
    target.tvNum = null;
    target.llVisi = null;
    target.btnComit = null;
    target.iamgeShow = null;

    // Clearing the listeners stops the views from holding a listener that still references the
    // activity after unbinding.
    btnComitView.setOnClickListener(null);
    btnComitView = null;
    iamgeShowView.setOnClickListener(null);
    iamgeShowView = null;
  }
}
