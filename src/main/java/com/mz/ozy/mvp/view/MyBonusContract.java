/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * one of the four View callbacks, which each take a different bean type.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.MyBounsBean;
import com.mz.ozy.bean.MyBounsRecodeBean;
import com.mz.ozy.bean.PronotionBean;

public class MyBonusContract {

    public interface Presenter extends BasePresenter<View> {
        /**
         * vipIndex is an int here, as it is in vipUpSh and vipUpDataSh.
         */
        void info(Activity activity,int vipIndex);
        /**
         * transCode picks which record list is loaded.
         */
        void recode(Context context, String page,String transCode);
        void vipUpSh(Context context,int vipIndex);
        /**
         * vipIndex is passed through to the implementation.
         */
        void vipUpDataSh(Context context, String id, int vipIndex);
    }

    public interface View extends BaseView {
        void getInfoSuccess(MyBounsBean bean);
        void  getInfoRecode(MyBounsRecodeBean recodeBean);
        /**
         * The View receives a FriendBean here and a PronotionBean in getVipUpDataInfoSuccess.
         */
        void getVipUpShSuccess(FriendBean bean);
        void getVipUpDataInfoSuccess(PronotionBean bean);
    }

}
