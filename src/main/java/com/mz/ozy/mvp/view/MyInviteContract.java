package com.mz.ozy.mvp.view;

import android.app.Activity;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.InviteBean;

/**
 * Contract for the invite screen.
 */
public class MyInviteContract {


    public interface Presenter extends BasePresenter<View> {
        /**
         * page selects which page of the community level list is loaded.
         */
        void getCommunityLevelList(Activity activity, String page);
    }

    public interface View extends BaseView {
        void getCommunityLevelListSuccess(InviteBean inviteBean);
    }

}
