/*
 * Saves an address entry, with a password, through AddressManagerModel. The request is composed
 * with the view's lifecycle transformer, and the raw JSON reply goes to the view's
 * saveAddressuccess callback.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.AddressManagerModel;
import com.mz.ozy.mvp.view.AddressManagerContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class AddressManagerPresenter extends BasePresenterImpl<AddressManagerContract.View> implements AddressManagerContract.Presenter {
    private AddressManagerModel mModel = new AddressManagerModel();
    /**
     * All five strings reach the model's saveAddress unchanged. The reply is passed on whole, so
     * the view reads whatever fields it needs from the JSONObject.
     */
    @Override
    public void saveAddres(Activity activity, String password, String type, String address, String remarks) {
        mModel.saveAddress(activity,password,type,address,remarks)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.saveAddressuccess(jsonObject);
                    }
                });
    }
}
