/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Its confirmStore takes an amount and a password but no cycle, unlike the one in
 * LockWareContract.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.LockInfoBean;

import org.json.JSONObject;

public class PledgeContract {


    public interface Presenter extends BasePresenter<View> {

        void getStorageInfo(Activity activity);


        /**
         * 确认存入
         *
         */
        void confirmStore(Activity activity, String amount,String pwd);
    }

    public interface View extends BaseView {

        void getStorageInfoSuccess(LockInfoBean lockBean);

        /**
         * Delivers a raw JSONObject, unlike the bean that getStorageInfoSuccess receives.
         */
        void confirmStoreSuccess(JSONObject object);
    }

}
