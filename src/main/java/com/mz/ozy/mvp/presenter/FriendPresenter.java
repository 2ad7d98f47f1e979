/*
 * Loads a paged friend list and runs a VIP upgrade flow through one MeModel instance.
 * getFriendInfo and vipUpSh yield a FriendBean, vipUpDataSh yields a PronotionBean, and vipUp
 * sends a certificate with an id and a level index and gets back raw JSON. Each result goes to its
 * own view callback.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.FriendContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class FriendPresenter extends BasePresenterImpl<FriendContract.View> implements FriendContract.Presenter {
    private MeModel mModel =new MeModel();
    @Override
    public void getFriendInfo(Activity mActivity, String pageNo) {
        // pageNo is a string passed through unchanged, so the caller tracks which page it
        // requested.
        mModel.getFriendInfo(mActivity,pageNo).compose(RxUtil.<FriendBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<FriendBean>(mView) {
                    @Override
                    public void onSuccesss(FriendBean bean) {
                        mView.getFriendSuccess(bean);
                    }
                });
    }

    @Override
    public void vipUp(Context mActivity, String certificate, String id, int vipIndex) {
        // certificate, id and vipIndex go to getVipUpJs in that order, and vipIndex is the same
        // int that the two queries below take.
        mModel.getVipUpJs(mActivity,certificate,id,vipIndex).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject bean) {
                        mView.getVipUpSuccess(bean);
                    }
                });
    }

    @Override
    public void vipUpSh(Context mActivity, int vipIndex) {
        mModel.getVipUpSh(mActivity,vipIndex).compose(RxUtil.<FriendBean>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<FriendBean>(mView) {
            @Override
            public void onSuccesss(FriendBean bean) {
                mView.getVipUpShSuccess(bean);
            }
        });
    }

    @Override
    public void vipUpDataSh(Context mActivity, String id, int vipIndex) {
        // id and vipIndex go to getVipUpDataInfo, and the result is a PronotionBean, not the
        // FriendBean that vipUpSh returns.
        mModel.getVipUpDataInfo(mActivity,id,vipIndex).compose(RxUtil.<PronotionBean>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<PronotionBean>(mView) {
            @Override
            public void onSuccesss(PronotionBean bean) {
                mView.getVipUpDataInfoSuccess(bean);
            }
        });
    }
}
