/*
 * Supplies a two-page pager: position 0 gets a MyKeepFragment and position 1 a MyCardFragment,
 * each created with its own position.
 */
package com.mz.ozy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mz.ozy.activity.me.MyCardFragment;
import com.mz.ozy.activity.me.MyKeepFragment;

/**
 * 我的收藏：商品、文章两页
 */
public class MyKeepFragmentAdapter extends FragmentPagerAdapter {

    public MyKeepFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields MyCardFragment; getCount limits positions to 0 and 1.
        return position == 0 ? MyKeepFragment.newInstance(position) : MyCardFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
