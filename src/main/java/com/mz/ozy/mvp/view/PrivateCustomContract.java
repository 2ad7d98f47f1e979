/*
 * Pairs a Presenter, bound through BasePresenter to the nested View, with a View that extends
 * BaseView. Every Presenter method returns void, so each result reaches the screen only through
 * the View callbacks. The View declares more callbacks than the Presenter has methods, covering
 * order queries, cancellations, booking and payment.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.FamilyFeastBean;
import com.mz.ozy.bean.OnlineFamilyBean;
import com.mz.ozy.bean.OnlineListBean;
import com.mz.ozy.bean.OrderBean;

import org.json.JSONObject;

public class PrivateCustomContract {

    public interface Presenter extends BasePresenter<View> {
        /**
         * city and area are passed alongside the merchant id and attribute_id.
         */
        void getInfo(Activity activity, String city, String area, String id,String attribute_id);
        /**
         * Takes an Activity under the name context, plus a boolean load flag that is passed
         * through. The View receives the result as a FamilyFeastBean.
         */
        void geAssetsInfo(Activity context, String city, String area,boolean load);
        /**
         * Pays an order with a pay type and a payment password; type is passed through.
         */
        void onPay(Context context, String orderId, String payType, String payPwd, int type);

    }

    public interface View extends BaseView {

        /**
         * Shares its name with Presenter.getInfo but takes an OnlineFamilyBean, so a class
         * implementing both interfaces gets two overloads.
         */
        void getInfo(OnlineFamilyBean onlineFamilyBean);
        void queryOnlineOrderSuccess(OnlineListBean onlineListBean);
        void queryHomeOrderSuccess(OnlineListBean onlineListBean);
        void geAssetsInfoSuccess(FamilyFeastBean feastBean);
        void cancelBookSuccess(OnlineListBean onlineListBean);
        void cancelBookHomeSuccess(OnlineListBean onlineListBean);
        void onBookPrivateSuccess(OrderBean bean);

        /**
         * Payment success arrives as a raw JSONObject, and a failure arrives as a message String
         * in onPayError.
         */
        void onPaySuccess(JSONObject object);
        void onPayError(String msg);
    }
}
