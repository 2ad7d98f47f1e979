/*
 * Posts a new dynamic (text, pictures and address) and loads one dynamic's detail through
 * PostDynamicModel, reporting results to PostDynamicContract.View. Each observable is composed
 * with RxUtil.rxSchedulerHelper bound to the view's lifecycle and subscribed with the
 * single-argument MyObserver.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.DynamicsDetailBean;
import com.mz.ozy.mvp.model.PostDynamicModel;
import com.mz.ozy.mvp.view.PostDynamicContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class PostDynamicPresenter extends BasePresenterImpl<PostDynamicContract.View> implements PostDynamicContract.Presenter {

    private PostDynamicModel mPostDynamicModel = new PostDynamicModel();

    @Override
    public void onPostDynamic(Context context, String tid, String commentPics, String content, String reAddress) {
        mPostDynamicModel.onPostDynamic(context, tid, commentPics, content, reAddress)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    // The server's JSONObject is ignored here, and the view only learns that
                    // posting succeeded, through the no-argument onPostDynamicSuccess.
                    @Override
                    public void onSuccesss(JSONObject object) {
                        mView.onPostDynamicSuccess();
                    }
                });
    }

    @Override
    public void queryDynamicsDetail(Context context, String did) {
        mPostDynamicModel.queryDynamicsDetail(context, did)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<DynamicsDetailBean>(mView) {
                    @Override
                    public void onSuccesss(DynamicsDetailBean bean) {
                        // The reply is forwarded under the view's getFiendDynamicsDetail name,
                        // which differs from the method that issued the request.
                        mView.getFiendDynamicsDetail(bean);
                    }
                });
    }
}
