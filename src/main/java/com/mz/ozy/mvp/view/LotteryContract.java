/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. The Presenter declares only getLotteryState, while the View declares two callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.LotteryBean;
import com.mz.ozy.bean.LotteryStateBean;

public class LotteryContract {


    public interface Presenter extends BasePresenter<View> {

        void getLotteryState(Activity activity);

    }


    public interface View extends BaseView {

        void onLotterySuccess(LotteryBean bean);

        void getLotteryStateSuccess(LotteryStateBean lotteryBean);
    }

}
