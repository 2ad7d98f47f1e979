package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.LockInfoBean;

import org.json.JSONObject;

/**
 * Contract for the storage screen: load storage info, then confirm a store.
 */
public class LockWareContract {


    public interface Presenter extends BasePresenter<View> {

        void getStorageInfo(Activity activity);

        /**
         * 确认存入
         *
         * @param activity
         * @param cion_lock_class_id
         * @param time_limit         锁仓期限
         * @param num                锁仓数量
         */
        void confirmStore(Activity activity, String cion_lock_class_id, int time_limit, String num);
    }

    public interface View extends BaseView {

        void getStorageInfoSuccess(LockInfoBean lockBean);

        /**
         * The confirm result reaches the view as a raw JSONObject, not a typed bean.
         */
        void confirmStoreSuccess(JSONObject object);
    }

}
