/*
 * Wires ScheduledDeliveryActivity's views. Twelve fields are looked up under the source view. Four
 * views (the right-hand title text, the relocation text, the back image and the submit button) get
 * click listeners that all forward to the activity's onViewClicked. The clickable views are kept
 * in their own fields so that unbind() can detach their listeners. unbind() then nulls every field
 * and the target, and a second call throws.
 */
package com.mz.ozy.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mz.ozy.R;

public class ScheduledDeliveryActivity_ViewBinding implements Unbinder {
    private ScheduledDeliveryActivity target;

    /**
     * These are held only so unbind() can remove their listeners. viewTvRelocation, viewImageBack
     * and viewBtnSubmit have no matching field on the activity, so these are the binding's only
     * references to them.
     */
    private View viewRight;
    private View viewTvRelocation;
    private View viewImageBack;
    private View viewBtnSubmit;

    public ScheduledDeliveryActivity_ViewBinding(ScheduledDeliveryActivity target) {
        // The decor view is only a usable root after setContentView has run, otherwise the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it. Each required lookup
     * throws if the id is absent or the view has the wrong type, and the message names the field
     * or method.
     */
    public ScheduledDeliveryActivity_ViewBinding(final ScheduledDeliveryActivity target, View source) {
        this.target = target;

        View view;
        target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mTvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'mTvRealPayment'", TextView.class);
        target.mTvRealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_num, "field 'mTvRealNum'", TextView.class);
        // R.id.right is both a field and a click target. It is found once as a plain View, cast
        // for the field, and the same view is reused for the listener.
        view = Utils.findRequiredView(source, R.id.right, "field 'mRightTextView' and method 'onViewClicked'");
        target.mRightTextView = Utils.castView(view, R.id.right, "field 'mRightTextView'", TextView.class);
        viewRight = view;
        // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself on
        // the main thread's next pass, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_home_city, "field 'tvHomeCity'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mTvRelocationMsg = Utils.findRequiredViewAsType(source, R.id.tv_relocation_msg, "field 'mTvRelocationMsg'", TextView.class);
        target.mRlReLocation = Utils.findRequiredViewAsType(source, R.id.rl_private_relocation, "field 'mRlReLocation'", RelativeLayout.class);
        target.mRlPrivateContent = Utils.findRequiredViewAsType(source, R.id.rl_private_content, "field 'mRlPrivateContent'", RelativeLayout.class);
        target.ivBannerPager = Utils.findRequiredViewAsType(source, R.id.iv_bannerPager, "field 'ivBannerPager'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_relocation, "method 'onViewClicked'");
        viewTvRelocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        viewImageBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScheduledDeliveryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated unbind() throws instead of
        // running twice.
        this.target = null;

        target.rollPagerView = null;
        target.mRecyclerView = null;
        target.mRecyclerView2 = null;
        target.mTvRealPayment = null;
        target.mTvRealNum = null;
        target.mRightTextView = null;
        target.tvHomeCity = null;
        target.tvTitle = null;
        target.mTvRelocationMsg = null;
        target.mRlReLocation = null;
        target.mRlPrivateContent = null;
        target.ivBannerPager = null;

        // Listeners are removed before the view references are dropped. This stops the views from
        // keeping the anonymous listeners, which capture the activity.
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewTvRelocation.setOnClickListener(null);
        viewTvRelocation = null;
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
