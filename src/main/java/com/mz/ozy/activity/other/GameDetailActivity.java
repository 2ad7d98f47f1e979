package com.mz.ozy.activity.other;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
 * 游戏 H5 page: opens the game the "code" extra from GameActivity names (a URL is loaded, any other code is shown).
 */
public class GameDetailActivity extends BaseActivity<BaseView, BasePresenterImpl<BaseView>> {

    @BindView(R.id.ll_H5Page)
    LinearLayout mLlH5Page;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        initTitle();
        // tvTitle and tvCenterTitle come from BaseActivity after initTitle; the plain title is
        // hidden and game_title goes in the centre title.
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.game_title);
        // Scripts and DOM storage are turned on so pages that rely on them can run, and giving the
        // WebView its own client keeps link navigation inside it instead of handing it to an
        // external browser.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.setWebViewClient(new WebViewClient());
        String code = getIntent().getStringExtra("code");
        // A missing or empty extra leaves the WebView blank, with the title already set.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The prefix test is exact and case-sensitive, so any other scheme or a leading space
        // falls to the text branch.
        if (code.startsWith("http://") || code.startsWith("https://")) {
            mWebview.loadUrl(code);
        } else {
            // Escaping keeps the value from being parsed as markup, e.g. a<b becomes
            // <p>a&lt;b</p>; with a null base URL, relative references inside the snippet have
            // nothing to resolve against.
            mWebview.loadDataWithBaseURL(null, "<p>" + Html.escapeHtml(code) + "</p>", "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView and closes the activity only
        // when there is no earlier page.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
