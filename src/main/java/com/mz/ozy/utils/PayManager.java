/*
 * Starts payments through two SDKs. handleWxPay copies server-supplied JSON fields into a WeChat
 * PayReq and sends it through the shared API object in Constants. handleAliPay runs the Alipay
 * SDK's blocking payV2 on a new thread and posts the result map to mHandler as an SDK_PAY_FLAG
 * message. The handler runs on the thread that built this PayManager. It wraps the map in
 * PayResult and, on status "9000", posts an EventBean on the default EventBus; any other status
 * shows a toast.
 */
package com.mz.ozy.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.constants.Constants;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayManager {

    /**
     * The what value that marks an Alipay result message for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    // 支付来源
    public static int pay_from = 0;

    /**
     * Passed to PayTask, which needs an Activity to show its payment screen.
     */
    private Activity mActivity;

    public PayManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * optString turns each missing key into an empty string instead of throwing. The request goes
     * out through Constants.sWxApi, which is dereferenced directly.
     */
    public void handleWxPay(JSONObject data) {
        PayReq req = new PayReq();
        req.appId = data.optString("appid");
        req.partnerId = data.optString("mch_id");
        req.prepayId = data.optString("prepay_id");
        req.packageValue = data.optString("package");
        req.nonceStr = data.optString("nonce_str");
        req.timeStamp = data.optString("timestamp");
        req.sign = data.optString("sign");
        Constants.sWxApi.sendReq(req);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, so a PayManager has to be built on a thread that has a Looper, normally the main
     * thread. Messages with any other what value are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    KLog.e("payResult", payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success posts event code 251 with a null payload; whatever subscribes to
                        // that code reacts to the payment.
                        EventBus.getDefault().post(new EventBean(251, null));
                    } else {
                        // Any status other than "9000", including a null status, lands here.
                        ToastUtils.showToast("支付失败");
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // 支付宝支付失败(支付确认中\用户中途取消\支付宝网络异常)
                    }
                    break;
                }
            }
        }
    };

    public void handleAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread, and it returns the result as a string map.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // sendMessage hands the map from the worker thread to the handler's thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
