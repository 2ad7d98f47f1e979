/*
 * Shows a static shop mall screen: it sets the layout and keeps only the centered title in the
 * title bar, with no view binding, presenter calls or click handling of its own.
 */
package com.mz.ozy.activity.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;

public class ShopMallActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_mall);
        initTitle();
        tvBack.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(getString(R.string.shopmall));
    }
}
