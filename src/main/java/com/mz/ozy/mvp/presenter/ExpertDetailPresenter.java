/*
 * Serves a detail screen that lists an expert's dynamics and a user's home page, and that acts on
 * them by following, unfriending, deleting and commenting. Requests come from three models:
 * ExpertModel for the two lists and unfriending, FollowModel for both kinds of follow, and
 * FindDynamicsModel for deleting and commenting. Each call subscribes with a MyObserver built on
 * the view and passes the decoded bean or JSON to a matching view callback. Errors are left to
 * MyObserver's default handling.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.DynamicListBean;
import com.mz.ozy.bean.HomePageBean;
import com.mz.ozy.mvp.model.ExpertModel;
import com.mz.ozy.mvp.model.FindDynamicsModel;
import com.mz.ozy.mvp.model.FollowModel;
import com.mz.ozy.mvp.view.ExpertDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class ExpertDetailPresenter extends BasePresenterImpl<ExpertDetailContract.View> implements ExpertDetailContract.Presenter {
    private ExpertModel mExpertModel = new ExpertModel();
    private FollowModel mFollowModel = new FollowModel();
    private FindDynamicsModel mFindDynamicsModel = new FindDynamicsModel();

    @Override
    public void queryExpertDetail(Context mActivity, String tagId, int pageNum, int viewType) {
        // pageNum and viewType are forwarded unchanged, and the presenter keeps no page state, so
        // the caller tracks which page it requested.
        mExpertModel.queryExpertDetail(mActivity, tagId, pageNum, viewType)
                .compose(RxUtil.<DynamicListBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<DynamicListBean>(mView) {
                    @Override
                    public void onSuccesss(DynamicListBean bean) {
                        mView.getExpertDetail(bean);
                    }
                });
    }

    @Override
    public void queryHomePage(Context mActivity, String auserid, int pageNum, int viewType) {
        // Takes the same paging arguments as queryExpertDetail, but is keyed by auserid and
        // decoded as a HomePageBean.
        mExpertModel.queryHomePage(mActivity, auserid, pageNum, viewType)
                .compose(RxUtil.<HomePageBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HomePageBean>(mView) {
                    @Override
                    public void onSuccesss(HomePageBean bean) {
                        mView.getHomePage(bean);
                    }
                });
    }

    @Override
    public void followSportsMan(Context mActivity, int cid, int dataType) {
        // cid and dataType go as the object id and type to the same followTheObject call that
        // followDynamics uses; only the view callback differs.
        mFollowModel.followTheObject(
                mActivity,
                cid,
                dataType
        )
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.followSportsSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void deFriend(Context mActivity, String objId) {
        // objId is passed to the model as a string, and the JSON reply goes to the view's
        // deFriend, which shares this method's name.
        mExpertModel.deFriend(mActivity, objId)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject)
                    {
                        mView.deFriend(jsonObject);
                    }
                });
    }

    @Override
    public void followDynamics(Context mActivity, int dynamicsId, int followType) {
        // Works like followSportsMan, but the result reaches followDynamicsSuccess, so the two
        // kinds of follow are reported separately.
        mFollowModel.followTheObject(
                mActivity,
                dynamicsId,
                followType
        )
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.followDynamicsSuccess(jsonObject);
                    }
                });
    }

    public void deleteDynamics(Context mActivity, int id) {
        // The presenter keeps no list, so any removal of the dynamic from the screen has to happen
        // in the view after deleteDynamicsSuccess.
        mFindDynamicsModel.deleteDynamics(mActivity, id)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.deleteDynamicsSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void commentDynamics(Context mActivity, int type, String cid, String pid, String uuid, String content) {
        // All six arguments reach the model unchanged; none is checked here, so empty or null
        // values pass straight through.
        mFindDynamicsModel.commentDynamics(mActivity, type, cid, pid, uuid, content)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.commentDynamicsSuccess(jsonObject);
                    }
                });
    }
}
