package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.PronotionBean;

import org.json.JSONObject;

/**
 * 推广中心
 */

public class FriendContract {

    /**
     * Callbacks for the promotion page; the result of vipUp arrives as raw JSON.
     */
    public interface View extends BaseView {

        void getFriendSuccess(FriendBean bean);

        void getVipUpSuccess(JSONObject jsonObject);

        void getVipUpShSuccess(FriendBean bean);

        void getVipUpDataInfoSuccess(PronotionBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getFriendInfo(Activity activity, String pageNo);

        /**
         * The vipIndex is passed as an int.
         */
        void vipUp(Context context, String certificate, String id, int vipIndex);

        /**
         * The vipIndex is an int here, as in the other vip calls.
         */
        void vipUpSh(Context context, int vipIndex);

        /**
         * The vipIndex is passed as an int.
         */
        void vipUpDataSh(Context context, String id, int vipIndex);

    }

}
