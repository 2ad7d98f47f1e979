/*
 * Shows one agreement text in a WebView. go starts the screen with an id, and onCreate picks the
 * title from that id and asks the presenter for the text. getAgmentDetailSuccess then renders the
 * returned HTML content.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MsgBean;
import com.mz.ozy.bean.MsgDetailBean;
import com.mz.ozy.mvp.presenter.MsgPresenter;
import com.mz.ozy.mvp.view.MsgContract;
import com.mz.ozy.utils.Utils;

import org.json.JSONObject;

/**
 * 协议详情主页面
 */
public class ServiceAgmentActivity extends BaseActivity<MsgContract.View, MsgPresenter>
        implements MsgContract.View {


    @BindView(R.id.webview)
    WebView mWebview;

    /**
     * The id is passed through unchanged; onCreate reads it back under the same "id" key.
     */
    public static void go(Context context, String id) {
        Intent intent = new Intent(context, ServiceAgmentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agment);
        ButterKnife.bind(this);
        initTitle();

        String id = getIntent().getStringExtra("id");

        // Only "1" and "2" have their own titles; any other value, including a missing extra
        // (null), falls to the law declaration title.
        if ("1".equals(id)) {
            tvCenterTitle.setText(R.string.service_agreement);
        } else if ("2".equals(id)) {
            tvCenterTitle.setText(R.string.privite_agreement);
        } else {
            tvCenterTitle.setText(R.string.law_declare);
        }
        tvTitle.setVisibility(View.GONE);
        // The page stays blank until the presenter answers through getAgmentDetailSuccess.
        mPresenter.getAgmentDetail(this, id);

    }

    @Override
    public void getAgmentDetailSuccess(JSONObject jsonObject) {
        // Expects the text under map.content; without a map object nothing is loaded and nothing
        // is shown to the user.
        JSONObject map = jsonObject.optJSONObject("map");
        if (map != null) {

            try {
                // With a null base URL, relative links in the content have nothing to resolve
                // against; any exception while preparing or loading is printed and swallowed.
                mWebview.loadDataWithBaseURL(null, Utils.getNewContent(map.optString("content")), "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The remaining callbacks belong to the shared message contract; this screen only requests the
     * agreement detail, so they stay empty.
     */
    @Override
    public void getgetMeInfoSuccess(MeBean meBean) {

    }

    @Override
    public void getMsgrListSuccess(MsgBean msgBean) {

    }

    @Override
    public void getMsgDetailSuccess(MsgDetailBean msgBean) {

    }
}
