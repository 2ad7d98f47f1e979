/*
 * Connects BookDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each id under a root view and stores the views in the activity's fields. Clicks on the
 * cancel and pay views go through DebouncingOnClickListener to onViewClicked. unbind undoes all of
 * this exactly once.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  /**
   * Kept so unbind can detach the cancel view's listener.
   */
  private View view7f0905c9;

  /**
   * Kept so unbind can detach the pay view's listener.
   */
  private View view7f0905bd;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // type.
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvPrivateAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvPrivateAddress'", TextView.class);
    target.mTvPrivatePhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPrivatePhone'", TextView.class);
    target.mTvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'mTvBoxName'", TextView.class);
    target.mTvBookSpace = Utils.findRequiredViewAsType(source, R.id.tv_book_space, "field 'mTvBookSpace'", TextView.class);
    target.mTvBookTime = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'mTvBookTime'", TextView.class);
    target.mTvBookInfo = Utils.findRequiredViewAsType(source, R.id.tv_book_info, "field 'mTvBookInfo'", TextView.class);
    target.mTvBookRemark = Utils.findRequiredViewAsType(source, R.id.tv_book_remark, "field 'mTvBookRemark'", TextView.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_book, "field 'mTvCancelBook' and method 'onViewClicked'");
    target.mTvCancelBook = Utils.castView(view, R.id.tv_cancel_book, "field 'mTvCancelBook'", TextView.class);
    view7f0905c9 = view;
    // The debouncing base class drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_pay, "field 'mTvBookPay' and method 'onViewClicked'");
    target.mTvBookPay = Utils.castView(view, R.id.tv_book_pay, "field 'mTvBookPay'", TextView.class);
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPayMsg = Utils.findRequiredViewAsType(source, R.id.tv_pay_msg, "field 'mTvPayMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind throws; target is cleared right after this check so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddressName = null;
    target.mTvPrivateAddress = null;
    target.mTvPrivatePhone = null;
    target.mTvBoxName = null;
    target.mTvBookSpace = null;
    target.mTvBookTime = null;
    target.mTvBookInfo = null;
    target.mTvBookRemark = null;
    target.mTvCancelBook = null;
    target.mTvBookPay = null;
    target.mTvPayMsg = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
  }
}
