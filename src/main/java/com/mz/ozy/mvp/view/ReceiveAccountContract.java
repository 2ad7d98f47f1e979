/*
 * Pairs a presenter that loads the bank list, binding details and the saved receiving account, and
 * saves account details, with a view whose callbacks are named to match each call. The bank list
 * and the account arrive as beans.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.bean.ReceiveAccountBean;

import org.json.JSONObject;

public class ReceiveAccountContract {

    public interface Presenter extends BasePresenter<View> {
        void getBank(Context context);

        /**
         * Takes a type and an id; the view gets this reply through bindInfo as a raw JSONObject.
         */
        void getBIndInfo(Context context, String type, String id);

        void queryAccount(Context context);

        /**
         * All account fields are strings; a save reports back through saveAccountSuccess
         * with a BalanceDetailBean.
         */
        void saveAccount(Activity context, String payee, String alipay, String wechat
                , String bankId, String bank_name, String bank_account,String code);
    }

    public interface View extends BaseView {
        void queryAccountSuccess(ReceiveAccountBean info);

        void bindInfo(JSONObject info);

        void saveAccountSuccess(BalanceDetailBean info);

        void onGetBankSuccess(BankListFBean info);
    }
}
