/*
 * Loads one article's detail by its int tid and sends follow requests, both through ArticleModel,
 * forwarding the ArticleDetailBean or the raw follow JSONObject to the view. Both streams are
 * bound to mView's lifecycle, so the view must be attached before either call.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ArticleDetailBean;
import com.mz.ozy.mvp.model.ArticleModel;
import com.mz.ozy.mvp.view.StrategyDetailContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class StrategyDetailPresenter extends BasePresenterImpl<StrategyDetailContract.View> implements StrategyDetailContract.Presenter {
    /**
     * This presenter's own ArticleModel instance; StrategyPresenter and StrategyTypePresenter each
     * build a separate one.
     */
    private ArticleModel mArticleModel;

    public StrategyDetailPresenter() {
        mArticleModel = new ArticleModel();
    }

    @Override
    public void queryArticleDetail(Context context ,int tid) {
        mArticleModel.queryArticleDetail(context,tid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ArticleDetailBean>(mView) {
                    @Override
                    public void onSuccesss(ArticleDetailBean articleDetailBean) {
                        mView.getArticleDetail(articleDetailBean);
                    }
                });
    }

    @Override
    public void followTheObject(Context context ,int cid, int type) {
        // cid and type are ints passed unchanged; the follow reply reaches followSuccess as a
        // JSONObject, the same shape StrategyPresenter's follow call delivers.
        mArticleModel.followTheObject(context,cid,type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject resultJson) {
                        mView.followSuccess(resultJson);
                    }
                });
    }
}
