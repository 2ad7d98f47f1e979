package com.mz.ozy.mvp.view;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenter;
import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.RoleListBean;
import com.mz.ozy.bean.SwitchRoleBean;

/**
 * Lists role levels, adds a role and switches between merchants.
 */
public class SwitchRoleContract {


    public interface Presenter extends BasePresenter<View> {
        void getRoleLevelList(Activity context);

        /**
         * Adding takes the new role's nickname (uname) plus the inviter's code (username).
         */
        void addRole(Context context, String uname, String username);

        /**
         * Switching is done by the role's uid and returns a SwitchRoleBean.
         */
        void switchRoles(Context context, String uid);
    }

    public interface View extends BaseView {
        /**
         * Adding and listing roles both return a RoleListBean.
         */
        void addRoleSuccess(RoleListBean info);

        void getRoleListSuccess(RoleListBean info);

        void switchRolesSuccess(SwitchRoleBean info);
    }
}
