/*
 * Declares one presenter call that loads the article types and one view callback that receives
 * them as an ArticleTypeListBean.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.ArticleTypeListBean;

public interface StrategyTypeContract {


    interface Presenter extends BasePresenter<View> {
        void queryArticleType(Context context);

    }

    interface View extends BaseView {
        void getArticleType(ArticleTypeListBean data);

    }
}
