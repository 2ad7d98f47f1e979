/*
 * Gathers the exchange screen's requests: three queries that return a BalanceDetailBean and four
 * submissions that return raw JSON, all built by ExchangeModel. Each method subscribes once with a
 * MyObserver built on the view and forwards the success value to a view callback. The two
 * onExchange overloads share onExchangeSuccess, and every other method has a callback of its own.
 * None of the observers override onError, so failures are left to MyObserver's default handling.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.mvp.model.ExchangeModel;
import com.mz.ozy.mvp.view.ExchangeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ExchangePresenter extends BasePresenterImpl<ExchangeContract.View> implements ExchangeContract.Presenter {
    /**
     * One model instance lives as long as the presenter and serves every request below.
     */
    private ExchangeModel mModel=new ExchangeModel();
    @Override
    public void getExchangeInfo(Activity mActivity, String pageNo, String type) {
        mModel.getExchangeInfo(mActivity, pageNo, type).compose(RxUtil.<BalanceDetailBean>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<BalanceDetailBean>(mView) {
            @Override
            public void onSuccesss(BalanceDetailBean bean) {
                mView.getExchangeInfoSuccess(bean);
            }
        });
    }

    @Override
    public void getXgExchangeInfo(Activity mActivity) {
        mModel.getXgExchangeInfo(mActivity).compose(RxUtil.<BalanceDetailBean>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<BalanceDetailBean>(mView) {
            @Override
            public void onSuccesss(BalanceDetailBean bean) {
                mView.onXgKtSuccess(bean);
            }
        });

    }

    @Override
    public void getKtInfo(Activity mActivity, String type) {
        // Uses the two-argument onKtExchange overload for the query, while onComitExchange below
        // uses the four-argument one to submit.
        mModel.onKtExchange(mActivity,type).compose(RxUtil.<BalanceDetailBean>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<BalanceDetailBean>(mView) {
            @Override
            public void onSuccesss(BalanceDetailBean bean) {
                mView.onKtSuccess(bean);
            }
        });
    }

    @Override
    public void onExchange(Activity mActivity, String amt, String coinCode, String payPwd) {
        mModel.onExchange(mActivity,amt,coinCode,payPwd).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<JSONObject>(mView) {
            @Override
            public void onSuccesss(JSONObject jsonObject) {
                mView.onExchangeSuccess(jsonObject);
            }
        });
    }

    @Override
    public void onComitExchange(Activity mActivity, String type, String amt, String payPwd) {
        mModel.onKtExchange(mActivity,type,amt,payPwd).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<JSONObject>(mView) {
            @Override
            public void onSuccesss(JSONObject jsonObject) {
                mView.onComitKtSuccess(jsonObject);
            }
        });
    }

    /**
     * Shares onExchangeSuccess with the coin-code overload above, so the view cannot tell from the
     * callback alone which of the two requests finished.
     */
    @Override
    public void onExchange(Activity mActivity, String amt, String payPwd) {
        mModel.onExchange(mActivity,amt,payPwd).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<JSONObject>(mView) {
            @Override
            public void onSuccesss(JSONObject jsonObject) {
                mView.onExchangeSuccess(jsonObject);
            }
        });
    }

    @Override
    public void onXqExchange(Activity mActivity, String amt, String payPwd) {
        // Calls onXxqExchange on the model and reports through onXgComitSuccess, whose names
        // differ from this method's own.
        mModel.onXxqExchange(mActivity,amt,payPwd).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle())).subscribe(new MyObserver<JSONObject>(mView) {
            @Override
            public void onSuccesss(JSONObject jsonObject) {
                mView.onXgComitSuccess(jsonObject);
            }
        });
    }

}
