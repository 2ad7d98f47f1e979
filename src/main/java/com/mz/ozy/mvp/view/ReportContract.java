package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;

import org.json.JSONObject;

/**
 * Presenter reports a friend by did with the report content; the view gets the raw JSON reply.
 */
public interface ReportContract {


    interface Presenter extends BasePresenter<View> {
        void reportFriend(Context context, String did, String content);

    }

    interface View extends BaseView {
        /**
         * Only success is declared; errors go through BaseView.
         */
        void reportSuccess(JSONObject info);

    }
}
