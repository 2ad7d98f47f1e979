/*
 * Binds a SortSearchActivity's views into its fields and sends clicks on eight views to its
 * onViewClicked method, then undoes both in unbind. The constructor looks each view up by id under
 * the source view and casts it where the field needs a specific class. For each clickable view it
 * keeps the found view in a private field, so unbind can later detach that view's listener. A
 * missing id or a wrong view class makes the required lookups throw during construction, so the
 * layout must contain every id listed. unbind may run only once, because it clears the target
 * first and throws on any later call.
 */
package com.mz.ozy.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SortSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is set to null by unbind, and a second unbind detects
     * that and throws.
     */
    private SortSearchActivity target;

    /**
     * These eight fields hold the clickable views only so unbind can remove the listeners set in
     * the constructor; each is assigned once there and cleared in unbind.
     */
    private View view7f090356;
    private View view7f090376;
    private View view7f090375;
    private View view7f090284;
    private View view7f090241;
    private View view7f090273;
    private View view7f09026b;
    private View view7f09034f;

    public SortSearchActivity_ViewBinding(SortSearchActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's
        // content can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    public SortSearchActivity_ViewBinding(final SortSearchActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the string names the field in that error message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
        target.mTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'mTvSalesVolume'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.mDragview = Utils.findRequiredViewAsType(source, R.id.dragview, "field 'mDragview'", ImageView.class);
        target.rele = Utils.findRequiredViewAsType(source, R.id.rele, "field 'rele'", RelativeLayout.class);
        target.mLlSortTab = Utils.findRequiredViewAsType(source, R.id.ll_sort_tab, "field 'mLlSortTab'", LinearLayout.class);
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);

        // The view is found first as a plain View so the same instance can both be cast into the
        // field and receive the listener; the message names both uses for the failure case.
        View rl_all_dynamic = Utils.findRequiredView(source, R.id.rl_all_dynamic, "field 'mLlAllDynamic' and method 'onViewClicked'");
        target.mLlAllDynamic = Utils.castView(rl_all_dynamic, R.id.rl_all_dynamic, "field 'mLlAllDynamic'", RelativeLayout.class);
        view7f090356 = rl_all_dynamic;
        // The debouncing listener suppresses rapid repeated clicks, and every handler here
        // forwards the clicked view so onViewClicked can tell the eight sources apart by id.
        rl_all_dynamic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View rl_praised_dynamic = Utils.findRequiredView(source, R.id.rl_praised_dynamic, "field 'mLlPraisedDynamic' and method 'onViewClicked'");
        target.mLlPraisedDynamic = Utils.castView(rl_praised_dynamic, R.id.rl_praised_dynamic, "field 'mLlPraisedDynamic'", RelativeLayout.class);
        view7f090376 = rl_praised_dynamic;
        rl_praised_dynamic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View rl_praise_dynamic = Utils.findRequiredView(source, R.id.rl_praise_dynamic, "field 'mLlPraiseDynamic' and method 'onViewClicked'");
        target.mLlPraiseDynamic = Utils.castView(rl_praise_dynamic, R.id.rl_praise_dynamic, "field 'mLlPraiseDynamic'", RelativeLayout.class);
        view7f090375 = rl_praise_dynamic;
        rl_praise_dynamic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvAllDynamic = Utils.findRequiredViewAsType(source, R.id.tv_all_dynamic, "field 'mTvAllDynamic'", TextView.class);
        target.mTvPraisedDynamic = Utils.findRequiredViewAsType(source, R.id.tv_praised_dynamic, "field 'mTvPraisedDynamic'", TextView.class);
        target.mTvPraiseDynamic = Utils.findRequiredViewAsType(source, R.id.tv_praise_dynamic, "field 'mTvPraiseDynamic'", TextView.class);
        // These three are kept as plain View with no cast, so any view class with that id fits.
        target.mViewAllDynamic = Utils.findRequiredView(source, R.id.view_all_dynamic, "field 'mViewAllDynamic'");
        target.mViewPraisedDynamic = Utils.findRequiredView(source, R.id.view_praised_dynamic, "field 'mViewPraisedDynamic'");
        target.mViewPraiseDynamic = Utils.findRequiredView(source, R.id.view_praise_dynamic, "field 'mViewPraiseDynamic'");
        target.vp_none = Utils.findRequiredViewAsType(source, R.id.vp_none, "field 'vp_none'", ViewPager.class);

        // The next four ids have a click handler but no field on the activity, so each found view
        // is kept only in this binding for unbind.
        View ll_title = Utils.findRequiredView(source, R.id.ll_title, "method 'onViewClicked'");
        view7f090284 = ll_title;
        ll_title.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View ll_default = Utils.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
        view7f090241 = ll_default;
        ll_default.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View ll_sales_volume = Utils.findRequiredView(source, R.id.ll_sales_volume, "method 'onViewClicked'");
        view7f090273 = ll_sales_volume;
        ll_sales_volume.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View ll_price = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        view7f09026b = ll_price;
        ll_price.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View rightImage = Utils.findRequiredView(source, R.id.rightImage, "method 'onViewClicked'");
        view7f09034f = rightImage;
        rightImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before anything else, so a
        // repeated call sees null and throws instead of clearing twice.
        SortSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer holds these views after unbind.
        target.mSmartRefreshLayout = null;
        target.mTvDefault = null;
        target.mTvSalesVolume = null;
        target.mTvPrice = null;
        target.mGridview = null;
        target.llNoData = null;
        target.mDragview = null;
        target.rele = null;
        target.mLlSortTab = null;
        target.logoIv = null;
        target.mLlAllDynamic = null;
        target.mLlPraisedDynamic = null;
        target.mLlPraiseDynamic = null;
        target.mTvAllDynamic = null;
        target.mTvPraisedDynamic = null;
        target.mTvPraiseDynamic = null;
        target.mViewAllDynamic = null;
        target.mViewPraisedDynamic = null;
        target.mViewPraiseDynamic = null;
        target.vp_none = null;

        // Removing each listener drops the anonymous handler, which holds the target, from its
        // view before the private reference is cleared.
        view7f090356.setOnClickListener(null);
        view7f090356 = null;
        view7f090376.setOnClickListener(null);
        view7f090376 = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090273.setOnClickListener(null);
        view7f090273 = null;
        view7f09026b.setOnClickListener(null);
        view7f09026b = null;
        view7f09034f.setOnClickListener(null);
        view7f09034f = null;
    }
}
