/*
 * Requests a verification code for a mobile number through CodeModel and hands the raw JSON
 * response to the view, with msgType choosing the purpose from the MSG_TYPE constants. The
 * constructor attaches the view and creates the model, so onGetCode can run right after
 * construction.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.CodeModel;
import com.mz.ozy.mvp.view.CodeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

/**
 * 接收验证码
 */
public class CodePresenter extends BasePresenterImpl<CodeContract.View> implements CodeContract.Presenter {
    public static final String MSG_TYPE_FIND = "P";//找回密码
    public static final String MSG_TYPE_PASS = "U";//修改密码
    /**
     * Register, bind and login all use "R", so these three constants are interchangeable as
     * arguments.
     */
    public static final String MSG_TYPE_REG = "R";//注册
    public static final String MSG_TYPE_BIND = "R";//绑定
    public static final String MSG_TYPE_LOGIN = "R";//登录

    private CodeModel mCodeModel;

    public CodePresenter(CodeContract.View view) {
        attachView(view);
        mCodeModel = new CodeModel();
    }

    @Override
    public void onGetCode(Context context, String mobile, String msgType) {
        // The observer is tagged with TransCode10001 through setTransCode, and the object that
        // call returns is what gets subscribed.
        mCodeModel.onGetCode(context, mobile, msgType)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject result) {
                        mView.onGetCodeSuccess(result);
                    }
                }.setTransCode(Constants.TransCode.TransCode10001));
    }
}
