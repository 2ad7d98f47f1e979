/*
 * Declares a presenter that loads storage info and confirms a store, and the view that gets the
 * info as a StorageInfoBean and the confirm reply as raw JSON.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.StorageInfoBean;

import org.json.JSONObject;

public class StorageContract {

    public interface Presenter extends BasePresenter<View> {
        void getStorageInfo(Activity context);

        /**
         * Confirming needs both the amount and the password.
         */
        void confirmStore(Activity context,String amt,String pwd);
    }

    public interface View extends BaseView {
        void getStorageInfoSuccess(StorageInfoBean info);

        void confirmStoreSuccess(JSONObject info);
    }
}
