/*
 * Requests a page of comments for an id and type from TrainCommentModel. It passes the raw
 * JSONObject to the view's getCommentList without parsing it. Because the RxUtil helper binds the
 * request to the view's lifecycle, mView must be attached first.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.TrainCommentModel;
import com.mz.ozy.mvp.view.TrainCommentContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class TrainCommentPresenter extends BasePresenterImpl<TrainCommentContract.View> implements TrainCommentContract.Presenter {


    private TrainCommentModel mTrainCommentModel = new TrainCommentModel();

    @Override
    public void queryCommentList(Context context, String id, String type, int pageNo) {
        // pageNo is an int here and goes to the model unchanged; errors stay with MyObserver, so
        // the view hears only of success.
        mTrainCommentModel.queryCommentList(context, id, type, pageNo).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.getCommentList(jsonObject);
                    }
                });
    }
}
