/*
 * Connects a BusinessCardActivity to the views in its layout and later disconnects it. The
 * constructor finds each required view under a root view and stores ten of them in the activity's
 * fields. It hooks seven clickable views to the activity's single onViewClicked(View) handler and
 * keeps its own references to those seven so that unbind can detach their listeners. unbind may
 * run only once; it clears the activity's view fields and the listeners.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private BusinessCardActivity target;

    /**
     * These views have click listeners attached and are kept only so unbind can remove them; back
     * and btn_share are clickable but are never stored on the activity.
     */
    private View view7f0905b6;
    private View view7f0905b4;
    private View view7f0905b3;
    private View view7f0905b7;
    private View view7f0905b0;
    private View view7f090044;
    private View view7f09008c;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source, and castView throws if the view has the
     * wrong type; the description string names the field or method in that error message.
     */
    public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'onViewClicked'");
        target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
        view7f0905b6 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the current one has been
        // dispatched, so a quick double tap calls onViewClicked once; every listener forwards the
        // clicked view so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'tvBindQq' and method 'onViewClicked'");
        target.tvBindQq = Utils.castView(view, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
        view7f0905b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_company, "field 'tvBindCompany' and method 'onViewClicked'");
        target.tvBindCompany = Utils.castView(view, R.id.tv_bind_company, "field 'tvBindCompany'", TextView.class);
        view7f0905b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_zz, "field 'tvBindZz' and method 'onViewClicked'");
        target.tvBindZz = Utils.castView(view, R.id.tv_bind_zz, "field 'tvBindZz'", TextView.class);
        view7f0905b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_add, "field 'tvBindAdd' and method 'onViewClicked'");
        target.tvBindAdd = Utils.castView(view, R.id.tv_bind_add, "field 'tvBindAdd'", TextView.class);
        view7f0905b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userIconIv = Utils.findRequiredViewAsType(source, R.id.userIconIv, "field 'userIconIv'", ImageView.class);
        // The ivMeRight field is filled from the tv_grade view, which must be a TextView.
        target.ivMeRight = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'ivMeRight'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rele_all = Utils.findRequiredViewAsType(source, R.id.rele_all, "field 'rele_all'", RelativeLayout.class);
        // back and btn_share get only a listener, with no field assignment on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view7f09008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessCardActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBindWx = null;
        target.tvBindQq = null;
        target.tvBindCompany = null;
        target.tvBindZz = null;
        target.tvBindAdd = null;
        target.userIconIv = null;
        target.ivMeRight = null;
        target.tvUsername = null;
        target.tvPhone = null;
        target.rele_all = null;

        // Each anonymous listener captured target, so removing the listeners breaks the link from
        // these views back to the activity.
        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0905b3.setOnClickListener(null);
        view7f0905b3 = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
        view7f0905b0.setOnClickListener(null);
        view7f0905b0 = null;
        view7f090044.setOnClickListener(null);
        view7f090044 = null;
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
    }
}
