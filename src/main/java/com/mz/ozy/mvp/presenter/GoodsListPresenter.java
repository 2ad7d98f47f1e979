/*
 * Presenter for a goods list screen. Each method makes one GoodsListModel request, passes the
 * stream through RxUtil.rxSchedulerHelper with the view's bindToLifecycle transformer, and hands
 * the bean to a view callback. All three search methods end in getSearchGoodSuccess, so the
 * callback alone does not say which search produced a page. Category and topic lookups both return
 * a GoodsCategoryBean but reach separate callbacks. The only state is the model instance, so calls
 * can come in any order.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.GoodsCategoryBean;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.bean.TwoTitleBean;
import com.mz.ozy.mvp.model.GoodsListModel;
import com.mz.ozy.mvp.view.GoodsListContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

public class GoodsListPresenter extends BasePresenterImpl<GoodsListContract.View>
        implements GoodsListContract.Presenter {

    /**
     * One model instance serves every request this presenter makes and lives as long as the
     * presenter.
     */
    private GoodsListModel mModel = new GoodsListModel();


    @Override
    public void onSearchGood(Activity context, final String content, String type,
                             String amtType, String orderBy, String orderType, String pageNo) {
        mModel.onSearchGood(context, content, type, amtType, orderBy, orderType, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsListBean>(mView, false) {
                    @Override
                    public void onSuccesss(GoodsListBean goodsListBean) {
                        mView.getSearchGoodSuccess(goodsListBean);
                    }
                });
    }

    @Override
    public void onSearchGoodByKey(Activity context, String content, String type, String amtType, String orderBy, String orderType, String pageNo) {
        mModel.onSearchGoodByKey(context, content, type, amtType, orderBy, orderType, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsListBean>(mView, false) {
                    @Override
                    public void onSuccesss(GoodsListBean goodsListBean) {
                        mView.getSearchGoodSuccess(goodsListBean);
                    }
                });
    }

    @Override
    public void onSearchGoodByTopic(Activity context, final String topic, String pageNo) {
        mModel.onSearchGoodByTopic(context, topic, pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsListBean>(mView, false) {
                    @Override
                    public void onSuccesss(GoodsListBean goodsListBean) {
                        mView.getSearchGoodSuccess(goodsListBean);
                    }
                });
    }

    @Override
    public void getGoodsCategory(Context context) {
        mModel.getGoodsCategory(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsCategoryBean>(mView, false) {
                    @Override
                    public void onSuccesss(GoodsCategoryBean goodsListBean) {
                        mView.getGoodsCategoryData(goodsListBean);
                    }
                });
    }

    @Override
    public void getGoodsTopic(Context context) {
        mModel.getGoodsTopic(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<GoodsCategoryBean>(mView, false) {
                    @Override
                    public void onSuccesss(GoodsCategoryBean goodsListBean) {
                        mView.getGoodsTopicData(goodsListBean);
                    }
                });
    }

    @Override
    public void getTwoTitle(Context context, String id) {
        // Logs the id at error level with a fixed "TAG" tag on every call.
        Log.e("TAG", "id=" + id);
        mModel.getTwoTitle(context, id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<TwoTitleBean>(mView, false) {
                    @Override
                    public void onSuccesss(TwoTitleBean goodsListBean) {
                        mView.getTwoTitleSuccess(goodsListBean);
                    }
                });
    }
}
