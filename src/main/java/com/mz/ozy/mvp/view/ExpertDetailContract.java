/*
 * Defines the contract for an expert's page and posts. The Presenter loads a home page or an
 * expert detail by page number and view type, follows the expert, likes, tips or comments on
 * posts, and removes a friend. The View has a callback named for each of these, plus one for
 * deleting a post.
 */
package com.mz.ozy.mvp.view;

import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.DynamicListBean;
import com.mz.ozy.bean.HomePageBean;

import org.json.JSONObject;

/**
 * 指数详情
 */

public interface ExpertDetailContract {

    /**
     * getExpertDetail is overloaded to take either a raw JSONObject or a DynamicListBean, so the
     * argument's static type picks which one runs.
     */
    interface View extends BaseView {
        /**
         * 主页
         */
        void getHomePage(HomePageBean bean);

        /**
         * 指数专家详情
         */
        void getExpertDetail(JSONObject jsonObject);

        /**
         * 指数专家详情
         */
        void getExpertDetail(DynamicListBean jsonObject);

        /**
         * 关注/取消专家 功能
         */
        void followSportsSuccess(JSONObject jsonObject);

        /**
         * 点赞、打赏
         */
        void followDynamicsSuccess(JSONObject jsonObject);

        /**
         * 评论动态
         */
        void commentDynamicsSuccess(JSONObject jsonObject);

        /**
         * 删除动态
         */
        void deleteDynamicsSuccess(JSONObject jsonObject);

        /**
         * Receives a raw JSONObject and shares its name with the Presenter's deFriend request.
         */
        void deFriend(JSONObject jsonObject);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取主页
         */
        void queryHomePage(Context context, String auserid, int pageno, int viewType);

        /**
         * 指数专家详情
         */
        void queryExpertDetail(Context context, String tagId, int pageno, int viewType);

        /**
         * 关注/取消专家 功能
         */
        void followSportsMan(Context context, int cid, int dataType);

        /**
         * 点赞、打赏
         */
        void followDynamics(Context context, int dynamicsId, int followType);

        /**
         * 评论动态
         */
        void commentDynamics(Context context, int type, String cid, String pid, String uuid, String content);

        /**
         * Takes the user id as a String, as queryHomePage does.
         */
        void deFriend(Context context, String auserid);
    }

}
