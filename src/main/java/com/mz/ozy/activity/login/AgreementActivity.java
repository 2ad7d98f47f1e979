/*
 * Shows either a service agreement or a privacy policy. go() passes a type, onCreate picks the
 * title from that type and asks the presenter for the text, and onAgreementSuccess loads the
 * returned content into the web view.
 */
package com.mz.ozy.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AgreementBean;
import com.mz.ozy.mvp.presenter.AgreementPresenter;
import com.mz.ozy.mvp.view.AgreementContract;
import com.mz.ozy.widget.MyWebView;

public class AgreementActivity extends BaseActivity<AgreementContract.View,AgreementPresenter> implements AgreementContract.View{


    @BindView(R.id.webView)
    MyWebView mWebView;
    private int type;

    /**
     * Type 1 selects the service agreement and 2 the privacy policy. Any other value leaves the
     * title as initTitle set it.
     */
    public static void go(Context context,int type){
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initTitle();
        // With no "type" extra, the field's default of 0 is kept. No title is then set, and "-1"
        // is requested.
        type = getIntent().getIntExtra("type",type);
        if(type == 1){
            tvTitle.setText(R.string.service_agreement);
        }else if(type == 2){
            tvTitle.setText(R.string.privacy_policy);
        }
        // 10060 numbers its texts as CustomServiceActivity does: 0 service agreement, 1 privacy policy.
        mPresenter.onAgreement(this, String.valueOf(type - 1));
    }

    @Override
    public void onAgreementSuccess(AgreementBean agreementBean) {
        // A response without a map is ignored, and the web view stays empty.
        if(agreementBean.getMap() == null) return;
        mWebView.loadData(agreementBean.getMap().getContent());
    }
}
