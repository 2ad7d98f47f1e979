/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so lists, details and profile data reach the
 * screen only through the View callbacks.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MsgBean;
import com.mz.ozy.bean.MsgDetailBean;

import org.json.JSONObject;

public class MsgContract {

    public interface Presenter extends BasePresenter<View> {
        void getMsgList(Activity activity,String type, String page);
        void getMsgDetail(Activity activity,String id);
        void getAgmentDetail(Activity activity,String id);
        /**
         * Has the same signature as getMeInfo in MeContract and MyIntegralContract.
         */
        void getMeInfo(Activity activity, boolean showLoading);
    }

    public interface View extends BaseView {
        void getMsgrListSuccess(MsgBean bean);
        void getMsgDetailSuccess(MsgDetailBean bean);
        /**
         * The result for getAgmentDetail comes back as a raw JSONObject, unlike the MsgDetailBean
         * for getMsgDetail.
         */
        void getAgmentDetailSuccess(JSONObject object);
        void getgetMeInfoSuccess(MeBean bean);
    }

}
