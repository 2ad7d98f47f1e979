package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * Follow action and paged article list for one article type.
 */
public interface StrategyContract {


    interface Presenter extends BasePresenter<View> {
        /**
         * Follow type and target id are ints.
         */
        void followTheObject(Context context, int cid, int type);

        /**
         * Type id and search text are strings, page number is an int, and showLoading controls
         * whether a loading indicator appears.
         */
        void queryArticleListByType(Context context, String did, String content, int pageNo, boolean showLoading);

    }

    interface View extends BaseView {
        void followSuccess(JSONObject data);
        void getArticleListByType(JSONObject data);
    }
}
