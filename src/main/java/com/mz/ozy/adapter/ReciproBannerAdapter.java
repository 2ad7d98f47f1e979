/*
 * Supplies banner pages to a roll view pager from a list of image beans. Each getView call builds
 * a fresh ImageView that fills the pager and is stretched with FIT_XY. It then hands the view to
 * the image loader with the bean's image path and a default banner as placeholder. The count and
 * getItem read the same list, which is kept by reference.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.mz.ozy.R;
import com.mz.ozy.bean.ReciprocityBean;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class ReciproBannerAdapter extends StaticPagerAdapter {
    private List<ReciprocityBean.ImgBannerBean> mBannerListBeans;

    public ReciproBannerAdapter(Context context,List<ReciprocityBean.ImgBannerBean> mBannerListBeans) {
        this.mBannerListBeans = mBannerListBeans;
    }


    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtils.loadBackImg(container.getContext(),view,mBannerListBeans.get(position).getImgPath(),R.mipmap.default_main_banner);
        return view;
    }

    @Override
    public int getCount() {
        return mBannerListBeans.size();
    }

    public ReciprocityBean.ImgBannerBean getItem(int position){
        return mBannerListBeans.get(position);
    }
}
