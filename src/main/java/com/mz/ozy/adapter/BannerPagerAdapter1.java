/*
 * Supplies ViewPager pages for a list of balance entries, one page per entry, each showing an icon
 * picked from the adapter's type and the page position plus that entry's balance text.
 * instantiateItem inflates each page, tags it with its position and sends image taps to the
 * listener. When the pager re-queries positions, getItemPosition uses that tag to rewrite the
 * balance on the page at mCurPosition in place. The listener must be set before any page image is
 * tapped, because the click calls it directly.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mz.ozy.R;
import com.mz.ozy.bean.TransferBean;
import com.mz.ozy.widget.CornerTransform;

import java.util.List;

public class BannerPagerAdapter1 extends PagerAdapter {
    private List<TransferBean.BalancemapBean> mList;
    private Context mContext;//上下文
    private int defaultImg = R.mipmap.default_avatar;//默认图片
    /**
     * -1 makes LoadImage load plainly; any other value is passed to CornerTransform as the corner
     * size.
     */
    private int mRoundCorners = -1;//是否设置圆角，设置圆角的大小
    private OnClickImagesListener mImagesListener;//点击事件回调
    /**
     * Index of the page whose balance text getItemPosition rewrites in place; set it through
     * setCurPosition before notifying the adapter.
     */
    private int mCurPosition = 0;
    /**
     * 0 selects the two-icon set in instantiateItem; any other value selects the three-icon set.
     */
    private final int type;

    public void setCurPosition(int mCurPosition) {
        this.mCurPosition = mCurPosition;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public BannerPagerAdapter1(List<TransferBean.BalancemapBean> mList, Context mContext, int type) {
        this.mList = mList;
        this.mContext = mContext;
        this.type = type;
    }

    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners = mRoundCorners;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The tag is the Integer position stored by instantiateItem; it unboxes for the comparison
        // below.
        View view = (View) object;
        Integer pos = (Integer) view.getTag();

        if (pos == mCurPosition) {
            TextView tv_banlece = view.findViewById(R.id.tv_banlece);
            if (!TextUtils.isEmpty(mList.get(mCurPosition).getBalance())) {
                tv_banlece.setText(mList.get(mCurPosition).getBalance());
            }
            // Returning the page's own index keeps the existing view with its refreshed text
            // instead of recreating it; other pages take the default result.
            return pos;
        } else
            return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout1, container, false);
        inflate.setTag(position);
        ImageView img = inflate.findViewById(R.id.img);
        TextView tv_banlece = inflate.findViewById(R.id.tv_banlece);
        // Example: with type 0, page 0 shows R.mipmap.kt_y and every later page shows
        // R.mipmap.gq_y; with type 1, pages 0, 1 and 2 show usdt_y, kt_y and gq_y, and pages past
        // 2 repeat gq_y.
        if (type == 0) {
            if (position == 0) {
                img.setImageResource(R.mipmap.kt_y);
            } else {
                img.setImageResource(R.mipmap.gq_y);
            }
        } else {
            if (position == 0) {
                img.setImageResource(R.mipmap.usdt_y);
            } else if (position == 1) {
                img.setImageResource(R.mipmap.kt_y);
            } else {
                img.setImageResource(R.mipmap.gq_y);
            }
        }

        // The pager only asks for positions below getCount, so index equals position here; for
        // example, position 2 of 3 gives 2.
        int index = position % mList.size();

        // An empty balance leaves whatever text the layout was inflated with.
        if (!TextUtils.isEmpty(mList.get(index).getBalance())) {
            tv_banlece.setText(mList.get(index).getBalance());
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is captured per page, so a tap reports the position of the page it was
                // built for.
                mImagesListener.onImagesClick(index);
            }
        });
        container.addView(inflate);
        return inflate;
    }

    public void LoadImage(String url, ImageView imgview) {
        // Both branches use center crop, no animation, defaultImg as placeholder and disk caching
        // of the transformed resource; only the corner transform differs.
        if (mRoundCorners == -1) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .dontAnimate()
                    .placeholder(defaultImg)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(imgview);

        } else {
            RequestOptions options = new RequestOptions().centerCrop()
                    .dontAnimate()
                    .placeholder(defaultImg)
                    .transform(new CornerTransform(mContext, mRoundCorners))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(imgview);
        }
    }

    /***
     * 设置图片点击回调
     * @param listener
     */
    public void setOnClickImagesListener(OnClickImagesListener listener) {
        this.mImagesListener = listener;
    }

    /***
     * 图片点击回调接口
     */
    public interface OnClickImagesListener {
        void onImagesClick(int position);
    }


}
