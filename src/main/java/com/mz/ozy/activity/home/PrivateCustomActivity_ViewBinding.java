/*
 * Binds PrivateCustomActivity's view fields and click handlers. Thirty views are looked up in the
 * given root and assigned to the activity's fields. Twelve views get a debouncing listener that
 * forwards to the activity's single onViewClicked, with the clicked view as its argument. Two of
 * those twelve, the man and woman selectors, are also stored as fields; the other ten are
 * referenced only here. unbind clears the thirty fields, then detaches and drops the twelve
 * listener views, and fails if it runs a second time.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.mz.ozy.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateCustomActivity_ViewBinding implements Unbinder {
    private PrivateCustomActivity target;

    /**
     * One reference per clickable view, kept so unbind can remove that view's listener.
     */
    private View viewIvManSelect;
    private View viewIvWomanSelect;
    private View viewLlTabFour;
    private View viewRlBookDate;
    private View viewTvRelocation;
    private View viewLlTabTwo;
    private View viewLlTabOne;
    private View viewLlTabThree;
    private View viewTvOrderSubmit;
    private View viewRlFullReduction;
    private View viewRlBookTime;
    private View viewRlBookNum;

    /**
     * Uses the window's decor view as the root, so setContentView must have run first. Every id
     * below must be in that layout, or binding fails.
     */
    public PrivateCustomActivity_ViewBinding(PrivateCustomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrivateCustomActivity_ViewBinding(final PrivateCustomActivity target, View source) {
        this.target = target;

        View view;
        // The three tab panels come in matching sets: refresh layouts One, Two and Three, with
        // their lists and their empty-state views. They are bound here in mixed order, and each
        // lookup is independent of the others.
        target.scrollviewOne = Utils.findRequiredViewAsType(source, R.id.scrollviewOne, "field 'scrollviewOne'", MyScrollView.class);
        target.smartRefreshLayoutTwo = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutTwo, "field 'smartRefreshLayoutTwo'", SmartRefreshLayout.class);
        target.smartRefreshLayoutThree = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutThree, "field 'smartRefreshLayoutThree'", SmartRefreshLayout.class);
        target.llNoDataOne = Utils.findRequiredViewAsType(source, R.id.ll_no_data_One, "field 'llNoDataOne'", LinearLayout.class);
        target.mTvPrivateTitle = Utils.findRequiredViewAsType(source, R.id.tv_private_title, "field 'mTvPrivateTitle'", TextView.class);
        // Field names and view ids differ here (tv_desc1), as on several lines below; the failure
        // message names the field, not the id.
        target.mTvPrivateDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mTvPrivateDesc'", TextView.class);
        target.recyclerviewThree = Utils.findRequiredViewAsType(source, R.id.recyclerviewThree, "field 'recyclerviewThree'", RecyclerView.class);
        target.llNoDataThree = Utils.findRequiredViewAsType(source, R.id.ll_no_data_Three, "field 'llNoDataThree'", LinearLayout.class);
        target.recyclerviewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerviewTwo, "field 'recyclerviewTwo'", RecyclerView.class);
        target.llNoDataTwo = Utils.findRequiredViewAsType(source, R.id.ll_no_data_Two, "field 'llNoDataTwo'", LinearLayout.class);
        target.smartRefreshLayoutOne = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutOne, "field 'smartRefreshLayoutOne'", SmartRefreshLayout.class);
        target.recyclerviewOne = Utils.findRequiredViewAsType(source, R.id.recyclerviewOne, "field 'recyclerviewOne'", RecyclerView.class);
        target.mTvPrivateLocation = Utils.findRequiredViewAsType(source, R.id.tv_private_location, "field 'mTvPrivateLocation'", TextView.class);
        // mRlReLocation is only a field; the click target for relocating is the separate
        // tv_relocation view bound further down.
        target.mRlReLocation = Utils.findRequiredViewAsType(source, R.id.rl_private_relocation, "field 'mRlReLocation'", RelativeLayout.class);
        target.mTvRelocationMsg = Utils.findRequiredViewAsType(source, R.id.tv_relocation_msg, "field 'mTvRelocationMsg'", TextView.class);
        target.mTvPrivatePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrivatePrice'", TextView.class);
        target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
        target.mTvPrivateAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvPrivateAddress'", TextView.class);
        target.mTvPrivatePhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPrivatePhone'", TextView.class);
        target.mRvPrivateBox = Utils.findRequiredViewAsType(source, R.id.rv_private_box, "field 'mRvPrivateBox'", RecyclerView.class);
        target.mEtInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtInputName'", EditText.class);
        target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
        target.mEtInputRemark = Utils.findRequiredViewAsType(source, R.id.et_input_remark, "field 'mEtInputRemark'", EditText.class);
        // Bound untyped first because this view is both a field and a click target; castView then
        // requires it to be an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_man_select, "field 'mIvManSelect' and method 'onViewClicked'");
        target.mIvManSelect = Utils.castView(view, R.id.iv_man_select, "field 'mIvManSelect'", ImageView.class);
        viewIvManSelect = view;
        // Each listener holds the final target passed to the constructor, so clicks reach the
        // activity until unbind detaches them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the man selector; the field keeps its mixed-case name, mIvWoManSelect.
        view = Utils.findRequiredView(source, R.id.iv_woman_select, "field 'mIvWoManSelect' and method 'onViewClicked'");
        target.mIvWoManSelect = Utils.castView(view, R.id.iv_woman_select, "field 'mIvWoManSelect'", ImageView.class);
        viewIvWomanSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The booking number, date and time texts are plain fields; their enclosing rows are click
        // targets bound below.
        target.mTvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'mTvBookNum'", TextView.class);
        target.mTvBookDate = Utils.findRequiredViewAsType(source, R.id.tv_book_date, "field 'mTvBookDate'", TextView.class);
        target.mTvBookTime = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'mTvBookTime'", TextView.class);
        target.mTvReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvReduction'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        // From here on, views get only a listener; the activity has no field for any of them.
        view = Utils.findRequiredView(source, R.id.ll_tab_four, "method 'onViewClicked'");
        viewLlTabFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date row's click also goes to onViewClicked, which receives this row as its
        // argument.
        view = Utils.findRequiredView(source, R.id.rl_book_date, "method 'onViewClicked'");
        viewRlBookDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only this relocation button takes a click; the relocation row bound above does not.
        view = Utils.findRequiredView(source, R.id.tv_relocation, "method 'onViewClicked'");
        viewTvRelocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tabs are bound in the order four, two, one, three; the order has no effect because
        // each lookup and listener stands alone.
        view = Utils.findRequiredView(source, R.id.ll_tab_two, "method 'onViewClicked'");
        viewLlTabTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the other tabs, this one has no field, so viewLlTabOne is the only handle unbind
        // has on it.
        view = Utils.findRequiredView(source, R.id.ll_tab_one, "method 'onViewClicked'");
        viewLlTabOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_three, "method 'onViewClicked'");
        viewLlTabThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button goes through the same handler; debouncing keeps a quick double tap
        // from calling it twice.
        view = Utils.findRequiredView(source, R.id.tv_order_submit, "method 'onViewClicked'");
        viewTvOrderSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The full-reduction row is clickable, while its text, mTvReduction, is bound above as a
        // plain field.
        view = Utils.findRequiredView(source, R.id.rl_full_reduction, "method 'onViewClicked'");
        viewRlFullReduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The time row pairs with mTvBookTime in the same way the date row pairs with mTvBookDate.
        view = Utils.findRequiredView(source, R.id.rl_book_time, "method 'onViewClicked'");
        viewRlBookTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the twelve click targets; unbind detaches all twelve in the same order as their
        // fields are declared.
        view = Utils.findRequiredView(source, R.id.rl_book_num, "method 'onViewClicked'");
        viewRlBookNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first, so the activity's fields can still be cleared after this
        // binding has forgotten it.
        PrivateCustomActivity target = this.target;
        // A second unbind fails here instead of repeating the cleanup on views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty activity fields are cleared, including the two selectors that also have
        // listeners.
        target.scrollviewOne = null;
        target.smartRefreshLayoutTwo = null;
        target.smartRefreshLayoutThree = null;
        target.llNoDataOne = null;
        target.mTvPrivateTitle = null;
        target.mTvPrivateDesc = null;
        target.recyclerviewThree = null;
        target.llNoDataThree = null;
        target.recyclerviewTwo = null;
        target.llNoDataTwo = null;
        target.smartRefreshLayoutOne = null;
        target.recyclerviewOne = null;
        target.mTvPrivateLocation = null;
        target.mRlReLocation = null;
        target.mTvRelocationMsg = null;
        target.mTvPrivatePrice = null;
        target.mTvAddressName = null;
        target.mTvPrivateAddress = null;
        target.mTvPrivatePhone = null;
        target.mRvPrivateBox = null;
        target.mEtInputName = null;
        target.mEtInputPhone = null;
        target.mEtInputRemark = null;
        target.mIvManSelect = null;
        target.mIvWoManSelect = null;
        target.mTvBookNum = null;
        target.mTvBookDate = null;
        target.mTvBookTime = null;
        target.mTvReduction = null;
        target.mIvImage = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity.
        viewIvManSelect.setOnClickListener(null);
        viewIvManSelect = null;
        viewIvWomanSelect.setOnClickListener(null);
        viewIvWomanSelect = null;
        viewLlTabFour.setOnClickListener(null);
        viewLlTabFour = null;
        viewRlBookDate.setOnClickListener(null);
        viewRlBookDate = null;
        viewTvRelocation.setOnClickListener(null);
        viewTvRelocation = null;
        viewLlTabTwo.setOnClickListener(null);
        viewLlTabTwo = null;
        viewLlTabOne.setOnClickListener(null);
        viewLlTabOne = null;
        viewLlTabThree.setOnClickListener(null);
        viewLlTabThree = null;
        viewTvOrderSubmit.setOnClickListener(null);
        viewTvOrderSubmit = null;
        viewRlFullReduction.setOnClickListener(null);
        viewRlFullReduction = null;
        viewRlBookTime.setOnClickListener(null);
        viewRlBookTime = null;
        viewRlBookNum.setOnClickListener(null);
        viewRlBookNum = null;
    }
}
