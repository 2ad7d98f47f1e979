/*
 * Attaches DistributorActivity's eleven view fields to their layout views and routes clicks on
 * tv_bonus_detail to the activity's onViewClicked. The constructor fills the fields first and then
 * installs the listener, keeping that view so unbind can remove the listener. unbind clears the
 * fields and the listener and may run only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class DistributorActivity_ViewBinding implements Unbinder {
    private DistributorActivity target;

    /**
     * The tv_bonus_detail view, stored only so unbind can detach its click listener.
     */
    private View view7f0905b8;

    /**
     * Searches from the window's decor view, so the layout must already be set.
     */
    public DistributorActivity_ViewBinding(DistributorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DistributorActivity_ViewBinding(final DistributorActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view is not the named class;
        // the quoted text identifies the field in that error.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvLjScore = Utils.findRequiredViewAsType(source, R.id.tv_lj_score, "field 'tvLjScore'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
        target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
        target.tvWaitScore = Utils.findRequiredViewAsType(source, R.id.tv_wait_score, "field 'tvWaitScore'", TextView.class);
        target.tvNowGrade = Utils.findRequiredViewAsType(source, R.id.tv_now_grade, "field 'tvNowGrade'", TextView.class);
        target.tvWaitMoneyNow = Utils.findRequiredViewAsType(source, R.id.tv_wait_money_now, "field 'tvWaitMoneyNow'", TextView.class);
        target.tvWaitScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_wait_score_now, "field 'tvWaitScoreNow'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bonus_detail, "method 'onViewClicked'");
        view7f0905b8 = view;
        // Debounced: clicks that arrive before the current one has been dispatched are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DistributorActivity target = this.target;
        // target doubles as the bound flag, and null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTop = null;
        target.tvBalance = null;
        target.tvLjScore = null;
        target.tvGrade = null;
        target.tvLastMonth = null;
        target.tvWaitMoney = null;
        target.tvWaitScore = null;
        target.tvNowGrade = null;
        target.tvWaitMoneyNow = null;
        target.tvWaitScoreNow = null;
        target.llRoot = null;

        // Removing the listener frees the reference to target that it captured.
        view7f0905b8.setOnClickListener(null);
        view7f0905b8 = null;
    }
}
