/*
 * Loads storage information and confirms a storage amount through StorageModel, handing the
 * StorageInfoBean and the confirmation JSONObject to the view. Both calls use the one-argument
 * MyObserver and bind to mView's lifecycle, so the view must be attached first.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.StorageInfoBean;
import com.mz.ozy.mvp.model.StorageModel;
import com.mz.ozy.mvp.view.StorageContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class StoragePresenter extends BasePresenterImpl<StorageContract.View> implements StorageContract.Presenter {

    /**
     * Created in the constructor and shared by both requests.
     */
    private StorageModel mModel;

    public StoragePresenter() {
        mModel = new StorageModel();
    }

    @Override
    public void getStorageInfo(Activity context) {
        // The info request takes only the activity, with no parameters added here, and the bean
        // goes unchanged to getStorageInfoSuccess.
        mModel.getStorageInfo(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<StorageInfoBean>(mView) {
                    @Override
                    public void onSuccesss(StorageInfoBean storageInfoBean) {
                        mView.getStorageInfoSuccess(storageInfoBean);
                    }
                });
    }

    @Override
    public void confirmStore(Activity context, String amt, String pwd) {
        // The confirmation carries the amount and the password, which the model sends as an MD5
        // hash. The result is passed to the view as raw JSON.
        mModel.confirmStore(context, amt, pwd)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject result) {
                        mView.confirmStoreSuccess(result);
                    }
                });
    }
}
