package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.InviteBean;
import com.mz.ozy.mvp.model.MyInviteModel;
import com.mz.ozy.mvp.view.MyInviteContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

/**
 * Presenter for the invite list, loaded by a page number string.
 */
public class MyInvitePresenter extends BasePresenterImpl<MyInviteContract.View> implements MyInviteContract.Presenter {
    private MyInviteModel mModel = new MyInviteModel();

    @Override
    public void getCommunityLevelList(Activity activity, String page) {
        // The page is passed through unchanged. One call returns that page of the list only.
        mModel.getCommunityLevelList(activity, page)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<InviteBean>(mView) {
                    @Override
                    public void onSuccesss(InviteBean inviteBean) {
                        mView.getCommunityLevelListSuccess(inviteBean);
                    }
                });
    }
}
