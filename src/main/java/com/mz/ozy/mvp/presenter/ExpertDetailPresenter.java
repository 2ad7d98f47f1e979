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
    public void queryExpertDetail(Context mActivity, String tagId, int pageNum, int pageSize) {
        mExpertModel.queryExpertDetail(mActivity, tagId, pageNum, pageSize)
                .compose(RxUtil.<DynamicListBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<DynamicListBean>(mView) {
                    @Override
                    public void onSuccesss(DynamicListBean bean) {
                        mView.getExpertDetail(bean);
                    }
                });
    }

    @Override
    public void queryHomePage(Context mActivity, String tagId, int pageNum, int pageSize) {
        mExpertModel.queryHomePage(mActivity, tagId, pageNum, pageSize)
                .compose(RxUtil.<HomePageBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<HomePageBean>(mView) {
                    @Override
                    public void onSuccesss(HomePageBean bean) {
                        mView.getHomePage(bean);
                    }
                });
    }

    @Override
    public void followSportsMan(Context mActivity, int followType, int followId) {
        mFollowModel.followTheObject(
                mActivity,
                followType,
                followId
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
    public void followDynamics(Context mActivity, int followType, int followId) {
        mFollowModel.followTheObject(
                mActivity,
                followType,
                followId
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
    public void commentDynamics(Context mActivity, int dynamicsId, String createUser, String replyUser, String replyType, String comment) {
        mFindDynamicsModel.commentDynamics(mActivity, dynamicsId, createUser, replyUser, replyType, comment)
                .compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.commentDynamicsSuccess(jsonObject);
                    }
                });
    }
}
