/*
 * Declares a presenter that requests a code for a phone number, loads info and submits with type,
 * account, amount and password; the view gets the info as a TbInfoBean and other replies as
 * untyped Objects.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.TbInfoBean;

public class TCoinsContract {

    public interface Presenter extends BasePresenter<View> {
        void getCode(Activity context,String userphone);

        /**
         * Needs type, account, amount and password.
         */
        void onTb(Activity context,String type,String account,String amt,String password);

        void getTbInfo( Activity context);

    }

    public interface View extends BaseView {
        void getCodeSuccess(Object info);

        void onTbSuccess(Object info);

        void getTbInfoSuccess(TbInfoBean info);
    }
}
