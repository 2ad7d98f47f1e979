/*
 * Fetches a GameBean of asset data from GameModel and delivers it to the view's
 * geAssetsInfoSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.GameBean;
import com.mz.ozy.mvp.model.GameModel;
import com.mz.ozy.mvp.view.GameContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class GamePresenter extends BasePresenterImpl<GameContract.View> implements GameContract.Presenter {
    private GameModel mModel = new GameModel();


    @Override
    public void geAssetsInfo(Activity activity, final boolean loding) {
        mModel.geAssetsInfo(activity).compose(RxUtil.<GameBean>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(
                new MyObserver<GameBean>(mView, loding) {
                    @Override
                    public void onSuccesss(GameBean gameBean) {
                        mView.geAssetsInfoSuccess(gameBean);
                    }
                }
        );
    }
}
