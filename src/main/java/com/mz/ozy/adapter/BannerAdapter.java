/*
 * Feeds a rollviewpager banner with one page per banner entry. Each page is a new BannerImage,
 * center-cropped, with the entry's image path loaded through Glide.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.widget.BannerImage;

import java.util.List;

public class BannerAdapter extends StaticPagerAdapter {
    Context context;
    List<HomeBean.BannerListBean> mBannerListBeans;

    public BannerAdapter(Context context, List<HomeBean.BannerListBean> bannerListBeans) {
        this.context = context;
        this.mBannerListBeans = bannerListBeans;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        HomeBean.BannerListBean bean = mBannerListBeans.get(position);
        // Built from the container's context, so each getView call creates a new view rather than
        // reusing one.
        BannerImage bannerImage = new BannerImage(container.getContext());
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(bean.getImgPath()).into(bannerImage);
        return bannerImage;
    }

    @Override
    public int getCount() {
        // The page count follows the shared list, so the banner reflects entries added later once
        // it is refreshed.
        return mBannerListBeans.size();
    }
}
