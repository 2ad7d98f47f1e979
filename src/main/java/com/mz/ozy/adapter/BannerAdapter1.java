/*
 * Builds each pager page as a vertical RecyclerView backed by a HomeSpikePageAdapter, and reports
 * one page per element of the integer list.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

public class BannerAdapter1 extends StaticPagerAdapter {
    List<Integer> mBannerListBeans;
    private Context mContext;

    public BannerAdapter1(Context context, List<Integer> list) {
        mBannerListBeans = list;
        this.mContext = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Every page gets the whole list rather than the entry at position. Three integers give
        // three pages, each built from all three values.
        List<Integer> bean = mBannerListBeans;
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // Uses a LinearLayoutManager with its default vertical orientation, created from the
        // stored context rather than the container's.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HomeSpikePageAdapter adapter = new HomeSpikePageAdapter(mContext, bean);
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }

    @Override
    public int getCount() {
        return mBannerListBeans.size();
    }
}
