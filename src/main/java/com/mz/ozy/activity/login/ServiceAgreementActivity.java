/*
 * Requests agreement type "1" from the presenter in onCreate. The returned HTML content is then
 * shown in the bound WebView under the service agreement title.
 */
package com.mz.ozy.activity.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AgreementBean;
import com.mz.ozy.mvp.presenter.AgreementPresenter;
import com.mz.ozy.mvp.view.AgreementContract;
import com.mz.ozy.utils.Utils;

/**
 * 服务协议 (agreement type "1").
 */
public class ServiceAgreementActivity extends BaseActivity<AgreementContract.View, AgreementPresenter> implements AgreementContract.View {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_agreement);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.service_agreement);
        mPresenter.onAgreement(this, "1");
    }

    @Override
    public void onAgreementSuccess(AgreementBean bean) {
        // A response without a map leaves the WebView blank. The content is loaded as UTF-8 HTML
        // with no base URL, so relative links in it have nothing to resolve against.
        if (bean.getMap() == null) return;
        mWebView.loadDataWithBaseURL(null, Utils.getNewContent(bean.getMap().getContent()), "text/html", "utf-8", null);
    }
}
