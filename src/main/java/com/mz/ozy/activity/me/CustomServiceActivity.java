/*
 * Shows one of two HTML documents, chosen by an integer type, in a WebView. go starts the screen
 * with that type, and onCreate sets the title and then asks MePresenter for the content. The
 * presenter answers through getxySuccess, which loads the returned HTML into the webview. The
 * other MeContract.View callbacks are left empty.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.mvp.presenter.MePresenter;
import com.mz.ozy.mvp.view.MeContract;

import org.json.JSONObject;

public class CustomServiceActivity extends BaseActivity<MeContract.View, MePresenter> implements MeContract.View {


    @BindView(R.id.webview)
    WebView webview;

    /**
     * Type 0 selects the first title in onCreate; any other value selects the second.
     */
    public static void go(Context c, int type) {
        Intent intent = new Intent(c, CustomServiceActivity.class);
        intent.putExtra("type", type);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_service);
        // Must come after setContentView, because binding looks the webview up in the inflated
        // layout.
        ButterKnife.bind(this);
        initTitle();


        // A missing extra defaults to 0.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvCenterTitle.setText("用户协议");
        } else {
            tvCenterTitle.setText("隐私政策 ");
        }

        // The type is sent as a string, so 1 becomes "1".
        mPresenter.getxi(this, type + "");

    }


    @Override
    public void exitLoginSuccess(JSONObject datas) {

    }

    @Override
    public void getAliSuccess(MeBean bean) {

    }

    @Override
    public void getgetMeInfoSuccess(MeBean bean) {

    }

    @Override
    public void uploadHeaderSuccess(JSONObject datas) {

    }

    @Override
    public void getxySuccess(MeBean bean) {
        try {
            // With a null base URL, relative links and resources in the HTML resolve against
            // about:blank; any exception is only printed.
            webview.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelBindSuccess() {

    }

    @Override
    public void bindInfo(String type, JSONObject datas) {

    }

    @Override
    public void getAccountSuccess(AccountBean accountBean) {

    }
}
