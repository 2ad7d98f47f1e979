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

    private TCoinsModel mModel = new TCoinsModel();

    @Override
    public void getCode(Activity context, String phone) {
        mModel.getCode(context, phone)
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
    public void onTb(Activity context, String userName, String tAmount, String payPwd, String verifyCode) {
        mModel.onTb(context, userName, tAmount, payPwd, verifyCode).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onTbSuccess(jsonObject);
                    }
                });
    }
}
