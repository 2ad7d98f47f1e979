/*
 * Sends scanned content to ScanModel and forwards the JSONObject reply to obtainScanSuccess. The
 * content string is passed unchanged, and failures are handled only by MyObserver because no error
 * path is overridden.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.ScanModel;
import com.mz.ozy.mvp.view.ScanContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ScanPresenter extends BasePresenterImpl<ScanContract.View> implements ScanContract.Presenter{
    private ScanModel mModel = new ScanModel();

    @Override
    public void obtainScan(Activity activity, String content) {
        mModel.obtainScan(activity,content)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.obtainScanSuccess(noBean);
                    }
                });
    }
}
