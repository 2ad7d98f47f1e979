/*
 * PagerAdapter that only supplies page titles. Each page is an empty TextView, and getPageTitle
 * returns the name of the matching list entry, so a tab strip tied to the pager can show it.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.mz.ozy.bean.TwoTitleBean;

import java.util.ArrayList;

public class TitleAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<TwoTitleBean.MapListBean> mList = new ArrayList<>();

    public TitleAdapter(Context context, ArrayList<TwoTitleBean.MapListBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Replaces the list reference only; no notify call happens here, so the pager sees the new
     * count the next time the adapter is notified.
     */
    public void setData(ArrayList<TwoTitleBean.MapListBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //实例化每个页面的view控件
        TextView view = new TextView(context);
        //向容器添加
        container.addView(view);

        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //当前标题
        String  title = mList.get(position).getName();

        return title;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, using the key object as the view.
        container.removeView((View) object);
    }
}
