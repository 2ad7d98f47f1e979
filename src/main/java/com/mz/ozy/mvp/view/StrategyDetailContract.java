/*
 * Declares a presenter that loads an article by its int tid and follows an object by cid and type,
 * with view callbacks for the article bean and the follow reply.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ArticleDetailBean;

import org.json.JSONObject;

public interface StrategyDetailContract {


    interface Presenter extends BasePresenter<View> {
        void queryArticleDetail(Context context, int tid);
        void followTheObject(Context context, int cid, int type);
    }

    interface View extends BaseView {
        void getArticleDetail(ArticleDetailBean data);

        void followSuccess(JSONObject data);
    }
}
