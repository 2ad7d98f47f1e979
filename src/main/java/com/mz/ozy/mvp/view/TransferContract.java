package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.TransferBean;
import com.mz.ozy.bean.TransferUserBean;

import org.json.JSONObject;

/**
 * Loads transfer info and submits a transfer to a receiving account.
 */
public class TransferContract {

    public interface Presenter extends BasePresenter<View> {
        void getTransferInfo(Activity context, String type);

        /**
         * Account, amount and password are strings; the result is raw JSON.
         */
        void obtainTransfer( Context context, String type, String receivingAccount, String amt,String pwd);

    }

    public interface View extends BaseView {
        /**
         * No presenter method here fills this callback.
         */
        void getUserNameSuccess(TransferUserBean info);

        void getTransferInfoSuccess(TransferBean info);

        void obtainTransferSuccess(JSONObject info);

    }
}
