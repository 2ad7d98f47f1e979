/*
 * Defines the goods list contract. The Presenter loads categories, topics and second-level titles,
 * and searches goods by filters, keyword or topic. The View receives a result bean for each of
 * these.
 */
package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.GoodsCategoryBean;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.bean.TwoTitleBean;

/**
 * 商品列表
 */

public class GoodsListContract {

    public interface View extends BaseView {

        /**
         * Topics and categories share one bean type, GoodsCategoryBean.
         */
        void getGoodsTopicData(GoodsCategoryBean bean);

        void getGoodsCategoryData(GoodsCategoryBean bean);

        void getSearchGoodSuccess(GoodsListBean bean);

        /**
         * Receives the second-level titles for the given id.
         */
        void getTwoTitleSuccess(TwoTitleBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * 商品分类列表
         */
        void getGoodsCategory(Context context);

        void getGoodsTopic(Context context);

        /**
         * onSearchGood and onSearchGoodByKey take the same seven arguments, with filters and page
         * all as Strings. The topic search needs only a topic id and a page.
         */
        void onSearchGood(Activity activity, String content, String type, String amtType, String orderBy, String orderType, String pageNo);

        /**
         * 搜索商品
         */
        void onSearchGoodByKey(Activity activity, String content, String type, String amtType, String orderBy, String orderType, String pageNo);

        /**
         * 专题搜索商品
         */
        void onSearchGoodByTopic(Activity activity, String topicid, String pageno);

        /**
         * Fetches the second-level titles for the given id.
         */
        void getTwoTitle(Context context, String id);
    }

}
