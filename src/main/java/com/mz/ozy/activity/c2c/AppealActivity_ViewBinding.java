/*
 * Fills AppealActivity's reason, phone and picture-grid fields from the layout. It sends clicks on
 * the add-picture and submit views to onViewClicked, which switches on the view id. Both clickable
 * views are kept only so unbind can remove their listeners; neither has a field on the target.
 * Each lookup throws if its view is missing, and unbind throws IllegalStateException on a second
 * call.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class AppealActivity_ViewBinding implements Unbinder {
    private AppealActivity target;

    private View viewIvAppealAdd;
    private View viewTvAppealSubmit;

    public AppealActivity_ViewBinding(AppealActivity target) {
        // The decor view of the activity's window is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public AppealActivity_ViewBinding(final AppealActivity target, View source) {
        this.target = target;

        View view;
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_appeal_reason, "field 'mEtReason'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_appeal_phone, "field 'mEtPhone'", EditText.class);
        target.mGvPic = Utils.findRequiredViewAsType(source, R.id.gv_appeal_pic, "field 'mGvPic'", GridView.class);
        view = Utils.findRequiredView(source, R.id.iv_appeal_add, "method 'onViewClicked'");
        viewIvAppealAdd = view;
        // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appeal_submit, "method 'onViewClicked'");
        viewTvAppealSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.mEtReason = null;
        target.mEtPhone = null;
        target.mGvPic = null;

        viewIvAppealAdd.setOnClickListener(null);
        viewIvAppealAdd = null;
        viewTvAppealSubmit.setOnClickListener(null);
        viewTvAppealSubmit = null;
    }
}
