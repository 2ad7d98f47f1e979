/*
 * Builds one MyOrderFragment per order type, taking the type from TYPES at the page's position, so
 * page order follows array order.
 */
package com.mz.ozy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mz.ozy.activity.me.MyOrderFragment;

/**
 * 我的订单：全部、待付款、待发货、待收货、退款五页
 */
public class MyOrderFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Position 2, for example, creates newInstance(TYPE_SEND, 2); adding an entry adds a page,
     * since getCount is the array length.
     */
    private static final int[] TYPES = {MyOrderFragment.TYPE_ALL, MyOrderFragment.TYPE_PAY,
            MyOrderFragment.TYPE_SEND, MyOrderFragment.TYPE_RECEIVE, MyOrderFragment.TYPE_REFUND};

    public MyOrderFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MyOrderFragment.newInstance(TYPES[position], position);
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }
}
