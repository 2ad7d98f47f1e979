/*
 * Binds a SellOutActivity's fields to views found under a root view, and connects six clickable
 * views (back, the two page tabs, confirm, and the minus and plus buttons) to its onViewClicked.
 * That method switches on the view id to go back, change page, open the password dialog or step
 * the seek bar. The clickable views are kept in fields so that unbind can remove their listeners
 * after clearing the activity's fields. unbind may be called only once.
 */
package com.mz.ozy.activity.c2c;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class SellOutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    private SellOutActivity target;

    /**
     * Kept only for unbind, which detaches each listener; none of these views is stored in an
     * activity field.
     */
    private View view7f090044;
    private View view7f090219;
    private View view7f090218;
    private View view7f09006e;
    private View view7f0901b0;
    private View view7f0901a1;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public SellOutActivity_ViewBinding(SellOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or has the wrong class, so a layout that lacks, for
     * example, the seek bar fails here rather than later in initView.
     */
    public SellOutActivity_ViewBinding(final SellOutActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvKt = Utils.findRequiredViewAsType(source, R.id.tv_kt, "field 'tvKt'", TextView.class);
        // viewKt and viewGqjf are bound as plain Views because the activity only toggles their
        // visibility.
        target.viewKt = Utils.findRequiredView(source, R.id.view_kt, "field 'viewKt'");
        target.tvGqjf = Utils.findRequiredViewAsType(source, R.id.tv_gqjf, "field 'tvGqjf'", TextView.class);
        target.viewGqjf = Utils.findRequiredView(source, R.id.view_gqjf, "field 'viewGqjf'");
        target.etBuyNum = Utils.findRequiredViewAsType(source, R.id.et_buy_num, "field 'etBuyNum'", EditText.class);
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
        target.tvFloatingRatio = Utils.findRequiredViewAsType(source, R.id.tv_floating_ratio, "field 'tvFloatingRatio'", TextView.class);
        target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'mSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090044 = view;
        // Debouncing filters rapid repeat clicks, which keeps a double tap on confirm from opening
        // two password dialogs at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_kt, "method 'onViewClicked'");
        view7f090219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_gqjf, "method 'onViewClicked'");
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        view7f09006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        view7f0901b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f0901a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellOutActivity target = this.target;
        // A second call fails here, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so its listeners and presenter
        // callbacks must not run afterwards or they would hit null views.
        target.viewPager = null;
        target.tvKt = null;
        target.viewKt = null;
        target.tvGqjf = null;
        target.viewGqjf = null;
        target.etBuyNum = null;
        target.tvMarketPrice = null;
        target.tvFloatingRatio = null;
        target.tvSellPrice = null;
        target.tvFee = null;
        target.mSeekBar = null;

        // Removing each listener drops the captured target, so the views no longer keep the
        // activity reachable.
        view7f090044.setOnClickListener(null);
        view7f090044 = null;
        view7f090219.setOnClickListener(null);
        view7f090219 = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
        view7f0901a1.setOnClickListener(null);
        view7f0901a1 = null;
    }
}
