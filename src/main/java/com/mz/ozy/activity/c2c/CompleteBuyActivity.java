/*
 * Shows the purchase-complete screen: it inflates its layout, binds views and sets up the title
 * bar with a fixed title.
 */
package com.mz.ozy.activity.c2c;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;

/**
 * 完成交易
 */
public class CompleteBuyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_buy);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("购买KT");


    }
}
