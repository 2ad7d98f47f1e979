/*
 * Fetches one page of ReciprocityBean data through ReciprocityModel and hands it to the view's
 * getExpertDetail callback once the lifecycle-bound stream emits.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.ReciprocityBean;
import com.mz.ozy.mvp.model.ReciprocityModel;
import com.mz.ozy.mvp.view.ReciprocityContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class ReciprocityPresenter extends BasePresenterImpl<ReciprocityContract.View> implements ReciprocityContract.Presenter {

    private ReciprocityModel mExpertModel= new ReciprocityModel();

    @Override
    public void queryExpertDetail(Context context, int pageNo) {
        // pageNo is an int here, while other presenters take page numbers as strings. It is passed
        // on as given, with no range check.
        mExpertModel.queryExpertDetail(context,pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ReciprocityBean>(mView) {
                    @Override
                    public void onSuccesss(ReciprocityBean noBean) {
                        mView.getExpertDetail(noBean);
                    }
                });
    }
}
