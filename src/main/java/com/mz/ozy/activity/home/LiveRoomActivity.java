/*
 * Shows a screen whose centered title comes from the "title" intent extra, in bold, with the left
 * title text hidden. The status bar is made translucent first, and setTitleBarMargin runs after
 * that.
 */
package com.mz.ozy.activity.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 直播间
 */
public class LiveRoomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        tvCenterTitle.setText(title);
        tvCenterTitle.setTypeface(Typeface.DEFAULT_BOLD);
        QMUIStatusBarHelper.translucent(this);
        setTitleBarMargin();
    }



}
