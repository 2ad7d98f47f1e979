/*
 * Defines the contract for fetching an agreement by category. The Presenter requests it with a
 * category String, and the View gets an AgreementBean.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.AgreementBean;

public interface AgreementContract {

    interface View extends BaseView {

        void onAgreementSuccess(AgreementBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        void onAgreement(Context context, String category);

    }

}
