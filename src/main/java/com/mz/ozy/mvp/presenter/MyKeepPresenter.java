/*
 * Loads saved books and saved shops one page at a time and removes a saved item, all through
 * MyCardModel, the same model class MyCardPresenter uses. Each request is scheduled via
 * RxUtil.rxSchedulerHelper under the view's lifecycle binding. Its success value is then passed to
 * one view callback.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MyBookBean;
import com.mz.ozy.bean.MyShopBean;
import com.mz.ozy.mvp.model.MyCardModel;
import com.mz.ozy.mvp.view.MyKeepContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class MyKeepPresenter extends BasePresenterImpl<MyKeepContract.View> implements MyKeepContract.Presenter {
    /**
     * This presenter's own MyCardModel instance, created along with it.
     */
    private MyCardModel mModel = new MyCardModel();

    @Override
    public void getBook(Activity activity, String page) {
        // The page string is forwarded unchanged, and getShop below follows the same pattern with
        // MyShopBean.
        mModel.getBook(activity, page)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyBookBean>(mView) {
                    @Override
                    public void onSuccesss(MyBookBean myBookBean) {
                        mView.getBookSuccess(myBookBean);
                    }
                });
    }

    @Override
    public void getShop(Context context, String page) {
        mModel.getShop(context, page)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MyShopBean>(mView) {
                    @Override
                    public void onSuccesss(MyShopBean myShopBean) {
                        mView.getShopSuccess(myShopBean);
                    }
                });
    }

    @Override
    public void getCancl(Context context, String type, String cid) {
        // The type and cid together name the saved item to remove. The type tells the model which
        // kind of item it is.
        mModel.getCanclKeep(context, type, cid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        // The raw JSON reply is passed on, and any list refresh after a removal is
                        // left to the view.
                        mView.getCanclSuccess(jsonObject);
                    }
                });
    }
}
