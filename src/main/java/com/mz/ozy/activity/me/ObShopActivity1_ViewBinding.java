/*
 * Connects ObShopActivity1's annotated fields to views looked up by id in a source view, routes
 * clicks on six of them to its onClick, and undoes all of this in unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Each clickable view is cast
 * into its field and also kept in a private field of this class, so unbind can detach its
 * listener. unbind can run once; a second call throws.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObShopActivity1_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind clears it and uses null to detect a repeated call.
     */
    private ObShopActivity1 target;

    /**
     * Each of these six holds one clickable view, kept only so unbind can remove its listener.
     */
    private View view7f0906ec;
    private View view7f0901eb;
    private View view7f0901d9;
    private View view7f090324;
    private View view7f090325;
    private View view7f090326;

    public ObShopActivity1_ViewBinding(ObShopActivity1 target) {
        // Looks up views from the whole window, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type ends in an exception
     * whose message uses the given field description.
     */
    public ObShopActivity1_ViewBinding(final ObShopActivity1 target, View source) {
        this.target = target;

        View view;
        target.ob_shop_tab = Utils.findRequiredViewAsType(source, R.id.ob_shop_tab, "field 'ob_shop_tab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        view7f0906ec = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // shared onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_back, "field 'iv_shop_back' and method 'onClick'");
        target.iv_shop_back = Utils.castView(view, R.id.iv_shop_back, "field 'iv_shop_back'", ImageView.class);
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vp_ob_shop_banner = Utils.findRequiredViewAsType(source, R.id.vp_ob_shop_banner, "field 'vp_ob_shop_banner'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_ob_shop_vip, "field 'iv_ob_shop_vip' and method 'onClick'");
        target.iv_ob_shop_vip = Utils.castView(view, R.id.iv_ob_shop_vip, "field 'iv_ob_shop_vip'", ImageView.class);
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vp_ob_shop = Utils.findRequiredViewAsType(source, R.id.vp_ob_shop, "field 'vp_ob_shop'", ViewPager.class);
        target.rv_ob_shop = Utils.findRequiredViewAsType(source, R.id.rv_ob_shop, "field 'rv_ob_shop'", RecyclerView.class);
        target.rg_ob_shop = Utils.findRequiredViewAsType(source, R.id.rg_ob_shop, "field 'rg_ob_shop'", RadioGroup.class);
        // The three sort buttons are routed to onClick too; the activity's own checked-change
        // listener on the radio group still fires independently.
        view = Utils.findRequiredView(source, R.id.rb_btn1, "field 'rb_btn1' and method 'onClick'");
        target.rb_btn1 = Utils.castView(view, R.id.rb_btn1, "field 'rb_btn1'", RadioButton.class);
        view7f090324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_btn2, "field 'rb_btn2' and method 'onClick'");
        target.rb_btn2 = Utils.castView(view, R.id.rb_btn2, "field 'rb_btn2'", RadioButton.class);
        view7f090325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_btn3, "field 'rb_btn3' and method 'onClick'");
        target.rb_btn3 = Utils.castView(view, R.id.rb_btn3, "field 'rb_btn3'", RadioButton.class);
        view7f090326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rf_ob_shop = Utils.findRequiredViewAsType(source, R.id.rf_ob_shop, "field 'rf_ob_shop'", SmartRefreshLayout.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ObShopActivity1 target = this.target;
        if (target == null) {
            // Guards against a second unbind, since the target reference is already gone.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clears every bound field so the activity keeps no references to its views.
        target.ob_shop_tab = null;
        target.tv_search = null;
        target.iv_shop_back = null;
        target.vp_ob_shop_banner = null;
        target.iv_ob_shop_vip = null;
        target.vp_ob_shop = null;
        target.rv_ob_shop = null;
        target.rg_ob_shop = null;
        target.rb_btn1 = null;
        target.rb_btn2 = null;
        target.rb_btn3 = null;
        target.rf_ob_shop = null;
        target.ll_no_data = null;
        target.nestedScrollView = null;
        target.titleBar = null;

        // Removes each click listener, since those listeners capture the activity, and drops the
        // stored view.
        view7f0906ec.setOnClickListener(null);
        view7f0906ec = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f090324.setOnClickListener(null);
        view7f090324 = null;
        view7f090325.setOnClickListener(null);
        view7f090325 = null;
        view7f090326.setOnClickListener(null);
        view7f090326 = null;
    }
}
