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

/**
 * Contract for private orders: listing, assets and payment.
 */
public class PrivateCustomContract {

    public interface Presenter extends BasePresenter<View> {
        /**
         * The token is passed explicitly, alongside pzw and paging.
         */
        void getInfo(Activity activity, String pzw, String token, String orderType,String page_size);
        /**
         * load is passed through to the implementation.
         */
        void geAssetsInfo(Activity context, String pzw, String token,boolean load);
        /**
         * Pays a bill with a code and a payment password; type is passed through.
         */
        void onPay(Context context, String bill_id, String code, String payPwd, int type);

    }

    public interface View extends BaseView {

        void getInfo(OnlineFamilyBean onlineFamilyBean);
        /**
         * Several of these callbacks have no matching presenter method here.
         */
        void queryOnlineOrderSuccess(OnlineListBean onlineListBean);
        void queryHomeOrderSuccess(OnlineListBean onlineListBean);
        void geAssetsInfoSuccess(FamilyFeastBean feastBean);
        void cancelBookSuccess(OnlineListBean onlineListBean);
        void cancelBookHomeSuccess(OnlineListBean onlineListBean);
        void onBookPrivateSuccess(OrderBean bean);

        void onPaySuccess(JSONObject object);
        /**
         * Payment failures arrive as a message string.
         */
        void onPayError(String msg);
    }
}
