/*
 * Manages a user's roles through SwitchRoleModel: listing role levels, adding a role by uname and
 * username, and switching to one by uid. Each reply goes to a matching view callback, and each
 * stream is bound to mView.bindToLifecycle(), so the view must be attached before any call.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.RoleListBean;
import com.mz.ozy.bean.SwitchRoleBean;
import com.mz.ozy.mvp.model.SwitchRoleModel;
import com.mz.ozy.mvp.view.SwitchRoleContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class SwitchRolePresenter extends BasePresenterImpl<SwitchRoleContract.View> implements SwitchRoleContract.Presenter {
    /**
     * Created once in the constructor and shared by all three requests.
     */
    private SwitchRoleModel mModel;

    public SwitchRolePresenter() {
        mModel = new SwitchRoleModel();
    }

    @Override
    public void getRoleLevelList(Activity context) {
        // The list request takes only the activity; the RoleListBean goes unchanged to
        // getRoleListSuccess.
        mModel.getRoleLevelList(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<RoleListBean>(mView) {
                    @Override
                    public void onSuccesss(RoleListBean roleListBean) {
                        mView.getRoleListSuccess(roleListBean);
                    }
                });
    }

    @Override
    public void addRole(Context context, String uname, String username) {
        // Adding a role answers with a RoleListBean, the same bean type getRoleLevelList returns,
        // and that bean goes to addRoleSuccess.
        mModel.addRole(context, uname, username)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<RoleListBean>(mView) {
                    @Override
                    public void onSuccesss(RoleListBean switchRoleBean) {
                        mView.addRoleSuccess(switchRoleBean);
                    }
                });
    }

    @Override
    public void switchRoles(Context context, String uid) {
        // Switching takes only uid. The resulting SwitchRoleBean goes to the view, which has
        // to apply the new role.
        mModel.switchRoles(context, uid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<SwitchRoleBean>(mView) {
                    @Override
                    public void onSuccesss(SwitchRoleBean switchRoleBean) {
                        mView.switchRolesSuccess(switchRoleBean);
                    }
                });
    }
}
