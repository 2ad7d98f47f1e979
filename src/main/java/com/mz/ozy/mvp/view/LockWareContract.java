/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Both Presenter methods return void, so their results can reach the screen only through
 * the View callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.LockInfoBean;

import org.json.JSONObject;

public class LockWareContract {


    public interface Presenter extends BasePresenter<View> {

        void getStorageInfo(Activity activity);

        /**
         * 确认存入
         *
         * @param activity
         * @param amt                锁仓数量
         * @param cycle              锁仓期限
         * @param pwd                密码
         */
        void confirmStore(Activity activity, String amt, int cycle, String pwd);
    }

    public interface View extends BaseView {

        void getStorageInfoSuccess(LockInfoBean lockBean);

        /**
         * Delivers a raw JSONObject rather than a parsed bean, unlike getStorageInfoSuccess.
         */
        void confirmStoreSuccess(JSONObject object);
    }

}
