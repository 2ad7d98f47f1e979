/*
 * Serves a dynamics detail screen: it loads the entry, posts a comment, follows the entry and
 * deletes it. Loading, commenting and deleting go through DynamicsDetailModel, and following goes
 * through FollowModel; both models are created in the constructor. Each call routes the model's
 * observable through RxUtil's scheduler helper bound to the view's lifecycle and passes the result
 * to one view callback. The constructor does not attach a view, so mView must be set before any
 * call.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.DynamicsDetailBean;
import com.mz.ozy.mvp.model.DynamicsDetailModel;
import com.mz.ozy.mvp.model.FollowModel;
import com.mz.ozy.mvp.view.DynamicsDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class DynamicsDetailPresenter extends BasePresenterImpl<DynamicsDetailContract.View> implements DynamicsDetailContract.Presenter {

    private DynamicsDetailModel mDynamicsDetailModel;
    private FollowModel mFollowModel;

    public DynamicsDetailPresenter() {
        mDynamicsDetailModel = new DynamicsDetailModel();
        mFollowModel = new FollowModel();
    }

    @Override
    public void queryDynamicsDetail(Context context, int id) {
        mDynamicsDetailModel.queryDynamicsDetail(context, id)
                .compose(RxUtil.<DynamicsDetailBean>rxSchedulerHelper(mView.<DynamicsDetailBean>bindToLifecycle()))
                .subscribe(new MyObserver<DynamicsDetailBean>(mView) {
                    @Override
                    public void onSuccesss(DynamicsDetailBean response) {
                        mView.getFiendDynamicsDetail(response);
                    }
                });

    }

    @Override
    public void commentDynamics(Context context, int type, String cid, String pid, String uuid, String content) {
        // All six arguments go to the model unchanged; the presenter neither checks nor transforms
        // them.
        mDynamicsDetailModel.commentDynamics(context, type, cid, pid, uuid, content)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject response) {
                        mView.commentDynamicsSuccess(response);
                    }
                });

    }

    @Override
    public void followDynamics(Context context, int dynamicsId, int followType) {
        // dynamicsId is passed to the follow call as the object to follow, and followType is
        // passed unchanged.
        mFollowModel.followTheObject(context, dynamicsId, followType)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject response) {
                        mView.followDynamicsSuccess(response);
                    }
                });

    }

    public void deleteDynamics(Context context, int id) {
        mDynamicsDetailModel.deleteDynamics(context, id)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.<JSONObject>bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject response) {
                        mView.deleteDynamicsSuccess(response);
                    }
                });

    }
}
