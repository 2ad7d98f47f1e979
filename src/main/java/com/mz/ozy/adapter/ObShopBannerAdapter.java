/*
 * Feeds a ViewPager with one stretched image page per banner entry. Each page is a new ImageView
 * that instantiateItem adds to the container and destroyItem removes again. Because the view
 * itself serves as the page key, isViewFromObject compares by identity. The list reference is
 * stored as passed, so the page count follows that list, and the pager notices changes only after
 * notifyDataSetChanged is called.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mz.ozy.bean.ObShopTitleBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ObShopBannerAdapter extends PagerAdapter {

    private Context context;
    private List<ObShopTitleBean.BannerListBean> list;

    public ObShopBannerAdapter(Context context, List<ObShopTitleBean.BannerListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws here, and an empty list yields no pages.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtils.loadImg(context, imageView, list.get(position).getImgPath(), 4);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the page view here keeps the container from collecting pages as the user
        // swipes.
        container.removeView((View) object);
    }
}
