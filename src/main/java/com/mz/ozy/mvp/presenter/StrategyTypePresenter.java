/*
 * Fetches the article type list through ArticleModel and passes the ArticleTypeListBean to the
 * view's getArticleType. The stream is bound to mView's lifecycle, so the view must be attached
 * first.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ArticleTypeListBean;
import com.mz.ozy.mvp.model.ArticleModel;
import com.mz.ozy.mvp.view.StrategyTypeContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class StrategyTypePresenter extends BasePresenterImpl<StrategyTypeContract.View> implements StrategyTypeContract.Presenter {
    private ArticleModel mArticleModel;

    public StrategyTypePresenter() {
        mArticleModel = new ArticleModel();
    }

    @Override
    public void queryArticleType(Context context) {
        // No filter or page is sent: the request takes only the context.
        mArticleModel.queryArticleType(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ArticleTypeListBean>(mView) {
                    @Override
                    public void onSuccesss(ArticleTypeListBean ftArticleTypes) {
                        mView.getArticleType(ftArticleTypes);
                    }
                });
    }
}
