/*
 * Hosts the C2C trade screen: two pages in a ViewPager, linked to a sliding tab strip, plus a
 * title-bar button that opens the settings screen. The page titles come from a string array
 * resource, and each page is a C2cTradeFragment made with its own argument. The selected page
 * index is tracked as the user swipes or taps tabs.
 */
package com.mz.ozy.activity.c2c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;

public class C2cTradeActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FragmentPagerAdapter adapter;
    private String[] titles;
    private Fragment[] fragments;
    private int selectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c2_ctrade);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText(R.string.str_c2c_title);
        initTab();
    }

    private void initTab() {
        titles = getResources().getStringArray(R.array.c2c_tab);
        // The fragments are indexed by tab position, so the c2c_tab array must list its titles in
        // this same order. It must hold exactly as many entries as this array, since getCount
        // reads the titles.
        fragments = new Fragment[]{C2cTradeFragment.newInstance("1"), C2cTradeFragment.newInstance("2")};
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance, so each position always maps to the same
                // fragment object.
                return fragments[position];
            }

            @Override
            public int getCount() {

                // The page count follows the title array. With two titles the pager shows
                // positions 0 and 1, which map to the two fragments above.
                return titles.length;
            }

        };
        // A limit equal to the page count keeps every page alive off screen, so swiping back does
        // not recreate a fragment's view.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip reads its pages from the pager's adapter.
        tabLayout.setViewPager(viewPager, titles);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called for both swipes and tab taps, since the tab strip changes the pager's
                // current item.
                selectIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.rightImage, R.id.rightImage2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the settings screen, whose rows lead on to selling and to the receiving
            // account.
            case R.id.rightImage:
                startActivity(new Intent(this, C2cSettingActivity.class));
                break;
            case R.id.rightImage2:
                break;
        }
    }
}
