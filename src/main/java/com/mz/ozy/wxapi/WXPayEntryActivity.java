/*
 * Each launch, whether a new instance or a reused one, passes its intent through the shared SDK
 * handle. Intents the SDK does not accept close the screen at once, and a response closes it after
 * onResp has run. Only pay responses are acted on: success posts the event, while cancel and other
 * errors show a toast.
 */
package com.mz.ozy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mz.ozy.bean.EventBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat pay callback screen (the SDK finds it by name): hands the intent to Constants.sWxApi and posts
 * EventBean 250 for a successful payment, which the paying screens wait for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the instance is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!Constants.sWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventBean(250, null));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast("支付已取消");
            } else {
                ToastUtils.showToast("支付失败");
            }
        }
        // Every response finishes the screen, including non-pay types that are otherwise ignored.
        finish();
    }
}
