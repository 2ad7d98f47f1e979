/*
 * Feeds banner images to a rolling pager. getView builds a fresh full-size ImageView for each page
 * and loads that banner's image path into it. getCount and getItem read the same list, so page
 * positions and list indexes match.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.R;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class MallBannerAdapter extends StaticPagerAdapter {
    private List<HomeBean.BannerListBean> mBannerListBeans;

    public MallBannerAdapter(Context mContext, List<HomeBean.BannerListBean> dataList) {
        this.mBannerListBeans = dataList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        view.setLayoutParams(params);
        // The Glide helper draws the banner rounded and falls back to default_main_banner.
        GlideUtils.loadRoundImg(container.getContext(), view, mBannerListBeans.get(position).getImgPath(), R.mipmap.default_main_banner, 4);
        return view;
    }

    @Override
    public int getCount() {
        return mBannerListBeans.size();
    }

    /**
     * Lets a click handler map a page position back to its banner bean.
     */
    public HomeBean.BannerListBean getItem(int position) {
        return mBannerListBeans.get(position);
    }
}
