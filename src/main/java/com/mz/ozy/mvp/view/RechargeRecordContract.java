/*
 * Declares a presenter that pages through recharge records and starts a recharge, and the view
 * that receives the record page as a bean.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.RechargeRecordBean;

import org.json.JSONObject;

public class RechargeRecordContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * The coin code and page number are passed as strings, not ints.
         */
        void getRechargeRecord(Activity context, String coinCode, String pageNo);

        /**
         * type and amt are strings; the reply reaches the view through getRechargeSuccess as raw
         * JSON.
         */
        void getRecharg(Activity context, String type, String amt);
    }

    public interface View extends BaseView {
        void getRechargeRecordSuccess(RechargeRecordBean info);
        void getRechargeSuccess(JSONObject code);
    }
}
