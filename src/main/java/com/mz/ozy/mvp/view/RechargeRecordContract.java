package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.RechargeRecordBean;

import org.json.JSONObject;

/**
 * Contract for paging recharge records and starting a recharge.
 */
public class RechargeRecordContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * Page number and page size are passed as strings, not ints.
         */
        void getRechargeRecord(Activity context, String pageNo, String pageSize);

        void getRecharg(Activity context, String realName, String realNameCode);
    }

    public interface View extends BaseView {
        void getRechargeRecordSuccess(RechargeRecordBean info);
        /**
         * The recharge result arrives as raw JSON.
         */
        void getRechargeSuccess(JSONObject code);
    }
}
