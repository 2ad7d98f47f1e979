/*
 * Loads the message screen's data through MsgModel: profile info, a page of messages, one
 * message's detail, and an agreement detail by id. Each method chains the model call through
 * RxUtil.rxSchedulerHelper, bound to the view's lifecycle, and sends the success value to one view
 * callback. The loading flag differs by method: getMeInfo takes it from the caller, getMsgList
 * fixes it to false, and the other two use MyObserver's one-argument constructor.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MsgBean;
import com.mz.ozy.bean.MsgDetailBean;
import com.mz.ozy.mvp.model.MsgModel;
import com.mz.ozy.mvp.view.MsgContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class MsgPresenter extends BasePresenterImpl<MsgContract.View> implements MsgContract.Presenter {
    private MsgModel mModel = new MsgModel();

    @Override
    public void getMeInfo(Activity activity, boolean showLoading) {
        mModel.getMeInfo(activity)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MeBean>(mView, showLoading) {
                    @Override
                    public void onSuccesss(MeBean meBean) {
                        mView.getgetMeInfoSuccess(meBean);
                    }
                });
    }

    /**
     * false is fixed in the observer below, so a list page never passes true to MyObserver,
     * whatever the caller's situation.
     */
    @Override
    public void getMsgList(Activity activity, String type, String page) {
        // Type and page are strings and go to the model as they are. Paging arithmetic, such as
        // the next page number, is left to the caller.
        mModel.getMsgList(activity, type, page)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MsgBean>(mView, false) {
                    @Override
                    public void onSuccesss(MsgBean msgBean) {
                        mView.getMsgrListSuccess(msgBean);
                    }
                });
    }

    @Override
    public void getMsgDetail(Activity activity, String id) {
        // The id is forwarded unchanged and the reply arrives parsed as a MsgDetailBean, while
        // getAgmentDetail's reply stays a raw JSONObject.
        mModel.getMsgDetail(activity, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<MsgDetailBean>(mView) {
                    @Override
                    public void onSuccesss(MsgDetailBean msgDetailBean) {
                        mView.getMsgDetailSuccess(msgDetailBean);
                    }
                });
    }

    @Override
    public void getAgmentDetail(Activity activity, String id) {
        mModel.getAgmentDetail(activity, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.getAgmentDetailSuccess(jsonObject);
                    }
                });
    }
}
