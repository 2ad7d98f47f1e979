// Stand-in for ImagePreviewLibrary (com.previewlibrary.GPreviewActivity), written for this project: a full-screen
// pager over the images GPreviewBuilder passes, with an "n/total" or dot indicator; a tap on an image closes it.
// The layout from setContentLayout() may hold a PhotoViewPager, a TextView with id ltAddDot and a BezierBannerView.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {
    private List<ThumbViewInfo> images;
    private TextView numberView;
    private BezierBannerView dotsView;
    private boolean numberType;

    /** Layout of the screen; 0 uses a plain black pager. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = setContentLayout();
        if (layout != 0) setContentView(layout);
        else {
            FrameLayout root = new FrameLayout(this);
            root.setBackgroundColor(Color.BLACK);
            setContentView(root);
        }
        images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images == null) images = new ArrayList<>();
        numberType = GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE));
        View root = findViewById(android.R.id.content);
        PhotoViewPager pager = find(root, PhotoViewPager.class);
        if (pager == null) {
            pager = new PhotoViewPager(this);
            ((ViewGroup) root).addView(pager, 0, new FrameLayout.LayoutParams(-1, -1));
        }
        int id = getResources().getIdentifier("ltAddDot", "id", getPackageName());
        numberView = id == 0 ? null : (TextView) findViewById(id);
        dotsView = find(root, BezierBannerView.class);
        if (numberView != null) numberView.setVisibility(numberType && images.size() > 0 ? View.VISIBLE : View.GONE);
        if (dotsView != null) dotsView.setVisibility(!numberType && images.size() > 1 ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView filled by Glide, so pages have no pinch zoom,
                // unlike the library, whose pages zoom.
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(GPreviewActivity.this).load(images.get(position).getUrl()).into(image);
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0), images.size() - 1));
        // The screen opens straight on the chosen page; the library animates it open from the
        // thumbnail bounds, which this stub never reads.
        pager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        if (numberView != null) numberView.setText((position + 1) + "/" + images.size());
        if (dotsView != null) dotsView.setPages(images.size(), position);
    }

    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V f = find(g.getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
