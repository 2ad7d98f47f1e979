/*
 * Declares a presenter that loads the VIP info and pays for an id with a pay type, and the view
 * receiving the info as a VipUpBean and the pay reply as raw JSON.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.VipUpBean;

import org.json.JSONObject;

public class VipUpContract {

    public interface Presenter extends BasePresenter<View> {
        void getVipInfo(Activity context);

        /**
         * Id and pay type are both strings.
         */
        void onVipPay(Activity context, String id, String payType);
    }

    public interface View extends BaseView {
        void getVipInfoSuccess(VipUpBean info);

        void onVipPaySuccess(JSONObject code);
    }
}
