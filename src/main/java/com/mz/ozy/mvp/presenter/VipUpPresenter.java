/*
 * Uses MeModel to load VIP upgrade info and to pay for one option. getVipInfo gives a VipUpBean to
 * getVipInfoSuccess. onVipPay sends an id and payType and gives the raw JSONObject to
 * onVipPaySuccess. Both bind their streams to the view's lifecycle through RxUtil, so mView must
 * be attached before either runs.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.VipUpBean;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.VipUpContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class VipUpPresenter extends BasePresenterImpl<VipUpContract.View> implements VipUpContract.Presenter {

    /**
     * Each presenter creates its own MeModel; it is not the instance held by VerifiedPresenter.
     */
    private MeModel mModel = new MeModel();

    @Override
    public void getVipInfo(Activity context) {
        mModel.getVipUpInfo(context).compose(RxUtil.<VipUpBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<VipUpBean>(mView) {
                    @Override
                    public void onSuccesss(VipUpBean vipUpBean) {
                        mView.getVipInfoSuccess(vipUpBean);
                    }
                });
    }

    @Override
    public void onVipPay(Activity context, String id, String payType) {
        mModel.onVipPay(context, id, payType).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onVipPaySuccess(jsonObject);
                    }
                });
    }
}
