/*
 * Pages through a caller-supplied list of ObShopFragment and labels each tab with the string at
 * the same index in a parallel title list. Both lists are kept by reference.
 */
package com.mz.ozy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mz.ozy.fragment.ObShopFragment;

import java.util.List;

/**
 * 欧花商城分类页，标题与页面一一对应
 */
public class ObShopFragmentApader extends FragmentPagerAdapter {

    private final List<ObShopFragment> mFragments;
    private final List<String> mTitles;

    public ObShopFragmentApader(FragmentManager fm, List<ObShopFragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list; a shorter one makes this throw
        // IndexOutOfBoundsException for the extra pages.
        return mTitles.get(position);
    }
}
