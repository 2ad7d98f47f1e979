/*
 * Requests one page of articles for a did and search content, and sends follow requests, both
 * through ArticleModel. Each JSONObject reply goes to the view unparsed, and both streams are
 * bound to mView's lifecycle.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.mvp.model.ArticleModel;
import com.mz.ozy.mvp.view.StrategyContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

/**
 * Presenter for the strategy article list, which is filtered by type and search text and fetched
 * page by page.
 */
public class StrategyPresenter extends BasePresenterImpl<StrategyContract.View> implements StrategyContract.Presenter {
    private ArticleModel mArticleModel;

    public StrategyPresenter() {
        mArticleModel = new ArticleModel();
    }

    @Override
    public void queryArticleListByType(Context context, String did, String content, int pageNo ,boolean showLoading) {
        // pageNo is handed to the model as given, so paging state lives with the caller.
        // showLoading goes to MyObserver, while the follow call below has no such flag and uses
        // the one-argument form.
        mArticleModel.queryArticleListByType(context, did, content, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView,showLoading) {
                    @Override
                    public void onSuccesss(JSONObject resultJson) {
                        mView.getArticleListByType(resultJson);
                    }
                });
    }

    @Override
    public void followTheObject(Context context, int cid, int type) {
        // The same follow request StrategyDetailPresenter makes; the view must parse the JSON
        // reply itself.
        mArticleModel.followTheObject(context, cid, type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject resultJson) {
                        mView.followSuccess(resultJson);
                    }
                });
    }
}
