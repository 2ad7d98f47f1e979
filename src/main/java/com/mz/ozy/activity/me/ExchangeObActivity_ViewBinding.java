/*
 * Binds the exchange screen's balance label and amount field, and routes taps on the "all" view
 * and the submit view to a single onViewClicked, which tells them apart by id. unbind reverses
 * both steps.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ExchangeObActivity_ViewBinding implements Unbinder {
    private ExchangeObActivity target;

    private View viewTvObAll;
    private View viewTvObSubmit;

    public ExchangeObActivity_ViewBinding(ExchangeObActivity target) {
        // Uses the decor view as the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeObActivity_ViewBinding(final ExchangeObActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws when the id is absent or the view is of another type.
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_ob_balance, "field 'mTvBalance'", TextView.class);
        target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_ob_amount, "field 'mEtAmount'", EditText.class);
        // The local variable is reused for each clickable view; unbind works from the copy kept in
        // each field.
        view = Utils.findRequiredView(source, R.id.tv_ob_all, "method 'onViewClicked'");
        viewTvObAll = view;
        // Both listeners call the same method. Debouncing drops a tap that arrives before the main
        // thread has handled the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ob_submit, "method 'onViewClicked'");
        viewTvObSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeObActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBalance = null;
        target.mEtAmount = null;

        // Removing the listeners releases the activity reference held by the inner classes.
        viewTvObAll.setOnClickListener(null);
        viewTvObAll = null;
        viewTvObSubmit.setOnClickListener(null);
        viewTvObSubmit = null;
    }
}
