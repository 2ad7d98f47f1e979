/*
 * Shows a web page for the "url" extra in a WebView that is built in code and placed in ll_H5Page.
 * The page is titled by the "title" extra, or by a default information title when that extra is
 * empty. Back first walks the page's history, and onDestroy detaches and destroys the WebView.
 */
package com.mz.ozy.activity.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.base.BaseView;

/**
 * 资讯 H5 page: a web view placed in ll_H5Page shows the "url" extra under the "title" extra.
 */
public class InfomationActivity extends BaseActivity<BaseView, BasePresenterImpl<BaseView>> {

    @BindView(R.id.ll_H5Page)
    LinearLayout mLlH5Page;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_page);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        tvCenterTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.scr_information) : title);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mLlH5Page.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("url");
        // An empty or missing url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first and closes the screen only when no earlier page
        // exists.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy() so it is no longer attached when
        // its resources are released.
        mLlH5Page.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
