/*
 * Shows the orders screen as tabs over a ViewPager and opens it on the tab matching the type
 * passed through start. The type arrives as the "type" extra, defaulting to
 * MyOrderFragment.TYPE_ALL, and is mapped to a tab index that is both selected and recorded in the
 * static mOrderPosition.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;
import com.mz.ozy.adapter.MyOrderFragmentAdapter;
import com.mz.ozy.base.BaseActivity;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * Static, so the value outlives this activity instance and is shared by every instance; a type
     * with no matching case leaves whatever value was set before.
     */
    public static int mOrderPosition;
    @BindView(R.id.tl_tab_layout)
    SlidingTabLayout mTlTabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager mVpViewPager;
    private String[] titles;
    private int mType;

    /**
     * Packs type as the "type" extra that onCreate reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText(R.string.str_my_order_title);
        mType = getIntent().getIntExtra("type", MyOrderFragment.TYPE_ALL);
        // Tab labels come from the order_tab array by position, so their order has to match the
        // adapter's pages and the indices chosen below.
        titles = getResources().getStringArray(R.array.order_tab);
        mVpViewPager.setAdapter(new MyOrderFragmentAdapter(getSupportFragmentManager()));
        mTlTabLayout.setViewPager(mVpViewPager, titles);

        // type 10..14 选中第 0..4 个标签
        switch (mType) {
            case MyOrderFragment.TYPE_ALL:
                mOrderPosition = 0;
                mVpViewPager.setCurrentItem(0);

                break;
            case MyOrderFragment.TYPE_PAY:
                mOrderPosition = 1;
                mVpViewPager.setCurrentItem(1);

                break;
            case MyOrderFragment.TYPE_SEND:
                mOrderPosition = 2;
                mVpViewPager.setCurrentItem(2);

                break;
            case MyOrderFragment.TYPE_RECEIVE:
                mOrderPosition = 3;
                mVpViewPager.setCurrentItem(3);

                break;
            case MyOrderFragment.TYPE_REFUND:
                mOrderPosition = 4;
                mVpViewPager.setCurrentItem(4);

                break;
        }
    }
}
