/*
 * Turns three view requests into TCoinsModel calls: getting a code for a phone number, loading
 * TbInfoBean data, and submitting an onTb request with type, account, amount and password. Each
 * method composes the model's stream with RxUtil.rxSchedulerHelper, bound to the view's lifecycle.
 * It then subscribes a MyObserver built on the view and passes only the success result to the
 * matching view callback. Errors stay with MyObserver. Apart from mView from BasePresenterImpl,
 * the only state is one model instance.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.TbInfoBean;
import com.mz.ozy.mvp.model.TCoinsModel;
import com.mz.ozy.mvp.view.TCoinsContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class TCoinsPresenter extends BasePresenterImpl<TCoinsContract.View> implements TCoinsContract.Presenter {

    /**
     * Created with the presenter and reused by all three calls.
     */
    private TCoinsModel mModel = new TCoinsModel();

    @Override
    public void getCode(Activity context, String userphone) {
        // mView.bindToLifecycle() is evaluated at once, so the view must already be attached when
        // any method here runs.
        mModel.getCode(context, userphone)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.getCodeSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void getTbInfo(Activity context) {
        mModel.getTbInfo(context).compose(RxUtil.<TbInfoBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<TbInfoBean>(mView) {
                    @Override
                    public void onSuccesss(TbInfoBean o) {
                        mView.getTbInfoSuccess(o);
                    }
                });
    }

    @Override
    public void onTb(Activity context, String type, String account, String amt, String password) {
        mModel.onTb(context, type, account, amt, password).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onTbSuccess(jsonObject);
                    }
                });
    }
}
