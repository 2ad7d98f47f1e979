package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.MyBounsBean;
import com.mz.ozy.bean.MyBounsRecodeBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.mvp.model.MeModel;
import com.mz.ozy.mvp.view.MyBonusContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class MyBounsPresenter extends BasePresenterImpl<MyBonusContract.View> implements MyBonusContract.Presenter {

    private MeModel model = new MeModel();

    @Override
    public void info(Activity activity, int vipIndex) {
        // vipIndex here is an int, unlike recode below, which takes page and trans code as
        // strings.
        model.getMybounsInfo(activity, vipIndex)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyBounsBean>(mView) {
                    @Override
                    public void onSuccesss(MyBounsBean myBounsBean) {
                        mView.getInfoSuccess(myBounsBean);
                    }
                });
    }

    @Override
    public void vipUpSh(Context mContext, int vipIndex) {
        // vipIndex is forwarded unchanged. Its meaning belongs to the model and the server.
        model.getVipUpSh(mContext, vipIndex)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<FriendBean>(mView) {
                    @Override
                    public void onSuccesss(FriendBean friendBean) {
                        mView.getVipUpShSuccess(friendBean);
                    }
                });
    }

    @Override
    public void vipUpDataSh(Context mContext, String id, int vipIndex) {
        // The id and vipIndex go to the model together. The reply is parsed as PronotionBean, not
        // FriendBean.
        model.getVipUpDataInfo(mContext, id, vipIndex)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<PronotionBean>(mView) {
                    @Override
                    public void onSuccesss(PronotionBean pronotionBean) {
                        mView.getVipUpDataInfoSuccess(pronotionBean);
                    }
                });
    }

    @Override
    public void recode(Context mContext, String page, String transCode) {
        // Bonus record paging uses string page and trans code values, like the other list calls in
        // MeModel.
        model.getMybounsRecode(mContext, page, transCode)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyBounsRecodeBean>(mView) {
                    @Override
                    public void onSuccesss(MyBounsRecodeBean myBounsRecodeBean) {
                        mView.getInfoRecode(myBounsRecodeBean);
                    }
                });
    }
}
