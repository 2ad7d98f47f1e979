/*
 * Defines the contract for saving an address. The Presenter takes an Activity, password, type,
 * address and remarks, and the View receives an untyped Object on success.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

public class AddressManagerContract {

    public interface Presenter extends BasePresenter<View> {

        /**
         * 保存地址
         */
        void saveAddres(Activity activity, String password, String type, String address, String remarks);


    }

    public interface View extends BaseView {

        void saveAddressuccess(Object o);
    }
}
