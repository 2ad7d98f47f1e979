package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * Loads a comment list for one id.
 */
public interface TrainCommentContract {


    interface Presenter extends BasePresenter<View> {
        /**
         * pageNo is an int, unlike other contracts where such values are strings.
         */
        void queryCommentList(Context context, String id, String type, int pageNo);

    }

    interface View extends BaseView {
        void getCommentList(JSONObject data);

    }
}
