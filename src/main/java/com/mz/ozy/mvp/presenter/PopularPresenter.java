/*
 * Loads a paged popular list and a paged detail list through ShogModel and forwards each
 * PopularBean to the view. Both calls compose with RxUtil.rxSchedulerHelper tied to the view's
 * lifecycle and subscribe MyObserver(mView, false).
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.PopularBean;
import com.mz.ozy.mvp.model.ShogModel;
import com.mz.ozy.mvp.view.PopularContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class PopularPresenter extends BasePresenterImpl<PopularContract.View> implements PopularContract.Presenter {

    private ShogModel shogModel = new ShogModel();

    @Override
    public void getInfo(Activity context, String pageNo) {
        shogModel.getPopInfo(context, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<PopularBean>(mView, false) {
                    @Override
                    public void onSuccesss(PopularBean bean) {
                        mView.getInfo(bean);
                    }
                });
    }

    /**
     * Despite its name this starts a request: it calls getPopDetailInfo with the item id and page
     * number. Only the reply triggers the view's getInfoDetailSuccess, and it carries the same
     * PopularBean type as the list.
     */
    @Override
    public void getInfoDetailSuccess(Context context, String id, String pageNo) {
        shogModel.getPopDetailInfo(context, id, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<PopularBean>(mView, false) {
                    @Override
                    public void onSuccesss(PopularBean bean) {
                        mView.getInfoDetailSuccess(bean);
                    }
                });
    }
}
