/*
 * Sends a report built from a did value and free-text content through ReportModel and passes the
 * server's JSONObject reply to reportSuccess.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.ReportModel;
import com.mz.ozy.mvp.view.ReportContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ReportPresenter extends BasePresenterImpl<ReportContract.View> implements ReportContract.Presenter {


    private ReportModel mReportModel = new ReportModel();

    @Override
    public void reportFriend(Context context, String did, String content) {
        // did and content are forwarded unchanged. No empty-content check happens before the
        // request.
        mReportModel.reportFriend(context,did,content)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.reportSuccess(jsonObject);
                    }
                });
    }

}
