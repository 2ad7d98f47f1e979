/*
 * Works the same as PhotoScanActivity, launching itself through the same startPhotoScan builder
 * chain and showing the same layout. The one difference is that onCreate also hides the view with
 * id ltAddDot. It is the variant to use when that view should not appear on the preview.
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

public class PhotoScanNohitActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

    /**
     * Builds one preview entry per URL, each with an empty Rect, and opens at index position with
     * a number indicator.
     */
    public static void startPhotoScan(Activity context, List<String> imgUrls, int position) {
        ArrayList<ThumbViewInfo> imageList = new ArrayList<>();
        imageList.clear();
        for (int i = 0; i < imgUrls.size(); i++) {
            Rect bounds = new Rect();
            ThumbViewInfo info = new ThumbViewInfo(imgUrls.get(i));
            info.setBounds(bounds);
            imageList.add(info);
        }

        GPreviewBuilder.from(context)
                .to(PhotoScanNohitActivity.class)
                .setData(imageList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    TextView tvCenterTitle;
    ImageView ivBack;
    TextView mLtAddDot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ivBack = (ImageView) findViewById(R.id.back);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        tvCenterTitle.setText("预览");
        // The layout must contain ltAddDot; it is hidden right away, so this screen never shows
        // it.
        mLtAddDot = (TextView) findViewById(R.id.ltAddDot);
        mLtAddDot.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
