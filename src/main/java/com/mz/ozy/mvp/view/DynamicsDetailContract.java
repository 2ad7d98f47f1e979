/*
 * Defines the contract for a single dynamic post. The Presenter queries it by an int id, posts a
 * comment, and likes or tips it. The View receives the detail bean or raw JSON results.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.DynamicsDetailBean;

import org.json.JSONObject;

/**
 * 动态详情
 */

public class DynamicsDetailContract {

    public interface View extends BaseView {

        void getFiendDynamicsDetail(DynamicsDetailBean bean);

        /**
         * Comment, follow and delete results arrive as raw JSONObjects rather than beans.
         */
        void commentDynamicsSuccess(JSONObject jsonObject);

        void followDynamicsSuccess(JSONObject jsonObject);

        void deleteDynamicsSuccess(JSONObject jsonObject);
    }

    /**
     * commentDynamics passes its ids as Strings, while queryDynamicsDetail and followDynamics take
     * int ids.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 查询动态详情
         */
        void queryDynamicsDetail(Context context, int dynamicId);

        /**
         * 点赞动态
         */
        void commentDynamics(Context context, int type, String cid, String pid, String uuid, String content);

        /**
         * 点赞、打赏
         */
        void followDynamics(Context context, int dynamicsId, int followType);
    }

}
