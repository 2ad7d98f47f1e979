/*
 * Presenter for a lottery screen. getLotteryState fetches a LotteryStateBean, and onLottery makes
 * a draw request that returns a LotteryBean; each result reaches its own view callback. Both pass
 * false as MyObserver's second argument and share one model instance.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.LotteryBean;
import com.mz.ozy.bean.LotteryStateBean;
import com.mz.ozy.mvp.model.LotteryModel;
import com.mz.ozy.mvp.view.LotteryContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class LotteryPresenter extends BasePresenterImpl<LotteryContract.View>
        implements LotteryContract.Presenter {

    private LotteryModel mModel = new LotteryModel();

    @Override
    public void getLotteryState(Activity context) {
        mModel.getLotteryState(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LotteryStateBean>(mView, false) {
                    @Override
                    public void onSuccesss(LotteryStateBean lotteryStateBean) {
                        mView.getLotteryStateSuccess(lotteryStateBean);
                    }
                });
    }

    /**
     * Takes a Context where getLotteryState takes an Activity; the LotteryBean goes to
     * onLotterySuccess unchanged.
     */
    public void onLottery(Context context) {
        mModel.onLottery(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<LotteryBean>(mView, false) {
                    @Override
                    public void onSuccesss(LotteryBean jsonObject) {
                        mView.onLotterySuccess(jsonObject);
                    }
                });
    }
}
