/*
 * Handles a VIP record list through VipRecordModel: getList loads a page as a VipRecordBean.
 * cancleOrder and onPayOrder each act on one record named by the tesq string and return raw
 * JSONObjects. Every call binds its stream to the view's lifecycle through RxUtil and reports only
 * success to the view. The presenter never calls getList itself, so refreshing the list after a
 * cancel or pay is up to the view.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.VipRecordBean;
import com.mz.ozy.mvp.model.VipRecordModel;
import com.mz.ozy.mvp.view.VipRecordContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class VipRecordPresenter extends BasePresenterImpl<VipRecordContract.View> implements VipRecordContract.Presenter {

    private VipRecordModel mModel = new VipRecordModel();

    @Override
    public void getList(Context context, String pageNo) {
        // pageNo goes through as a String; no paging arithmetic is done here.
        mModel.getList(context, pageNo).compose(RxUtil.<VipRecordBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<VipRecordBean>(mView) {
                    @Override
                    public void onSuccesss(VipRecordBean vipRecordBean) {
                        mView.getListSuccess(vipRecordBean);
                    }
                });
    }

    @Override
    public void cancleOrder(Context context, String tesq) {
        // Takes the same tesq value as onPayOrder; the two differ only in the model method and the
        // view callback.
        mModel.cancleOrder(context, tesq).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.cancleOrderSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onPayOrder(Context context, String tesq) {
        mModel.onPayOrder(context, tesq).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onPayOrderSuccess(jsonObject);
                    }
                });
    }
}
