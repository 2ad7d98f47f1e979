/*
 * Full-screen image preview built on GPreviewActivity. The static startPhotoScan turns a list of
 * image URLs into preview entries and launches this activity at a chosen index. Once the base
 * class has set the layout named in setContentLayout, onCreate finds the title and back views,
 * sets the title and makes back close the screen.
 */
package com.mz.ozy.activity.c2c;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * image预览页
 */

public class PhotoScanActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

    /**
     * position is an index into imgUrls and sets the image shown first; the indicator shows it as
     * a number.
     */
    public static void startPhotoScan(Activity context, List<String> imgUrls, int position) {
        ArrayList<ThumbViewInfo> imageList = new ArrayList<>();
        imageList.clear();
        for (int i = 0; i < imgUrls.size(); i++) {
            // Each entry gets a new, empty Rect as its bounds.
            Rect bounds = new Rect();
            ThumbViewInfo info = new ThumbViewInfo(imgUrls.get(i));
            info.setBounds(bounds);
            imageList.add(info);
        }

        // Single fling is turned on, and the number indicator type is used.
        GPreviewBuilder.from(context)
                .to(PhotoScanActivity.class)
                .setData(imageList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    TextView tvCenterTitle;
    ImageView ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // These views are looked up by hand after super.onCreate, so the layout from
        // setContentLayout must contain both ids.
        ivBack = (ImageView) findViewById(R.id.back);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        tvCenterTitle.setText("预览");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
