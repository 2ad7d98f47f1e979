/*
 * Shows the favorites screen as two tabs, goods and articles, with a ViewPager fed by
 * MyKeepFragmentAdapter and a SlidingTabLayout that labels its pages.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;
import com.mz.ozy.adapter.MyKeepFragmentAdapter;
import com.mz.ozy.base.BaseActivity;

/**
 * 我的收藏
 */
public class MyKeepActivity extends BaseActivity {
    @BindView(R.id.tl_tab_layout)
    SlidingTabLayout tlTabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;

    private String[] titles = new String[]{"商品", "文章"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_keep);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("我的收藏");
        vpViewPager.setAdapter(new MyKeepFragmentAdapter(getSupportFragmentManager()));
        // Tab labels are taken from titles by position, one per adapter page.
        tlTabLayout.setViewPager(vpViewPager, titles);
    }
}
