/*
 * Sends the requests for a scheduled-order screen and hands each successful reply to the view. It
 * covers an asset/sort lookup through ScheduledModel and two posts built right here with
 * RetrofitUtils, one changing a goods count and one placing the order. Every call composes
 * RxUtil.rxSchedulerHelper with mView.bindToLifecycle() before subscribing, so the view must
 * already be attached when any method runs. Each MyObserver subclass overrides only onSuccesss.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.ScheduledOrderBean;
import com.mz.ozy.bean.SortBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.model.ScheduledModel;
import com.mz.ozy.mvp.view.ScheduledContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class ScheduledPresenter extends BasePresenterImpl<ScheduledContract.View> implements ScheduledContract.Presenter {
    /**
     * Built once in the constructor and used only by geAssetsInfo; the other two requests bypass
     * it.
     */
    private ScheduledModel mModel;

    public ScheduledPresenter() {
        mModel = new ScheduledModel();
    }

    @Override
    public void geAssetsInfo(Activity context, String city, String area, String pid, boolean showLoading) {
        // The caller's showLoading flag goes straight to MyObserver, while the two methods below
        // fix it at false and true.
        mModel.geAssetsInfo(context, city, area, pid)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<SortBean>(mView, showLoading) {
                    @Override
                    public void onSuccesss(SortBean assetsInfoBean) {
                        mView.geAssetsInfoSuccess(assetsInfoBean);
                    }
                });
    }

    @Override
    public void operateGoods(Activity context, String orderId, String gId, String num, String type) {
        // Only id, gId and num go into the body; type is never sent and only picks the view
        // callback below.
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("gId", gId);
        map.put("num", num);
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10083, JsonUtils.requestJsonDate(map), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<NetBean>(mView, false) {
                    @Override
                    public void onSuccesss(NetBean netBean) {
                        // Example: type "2" makes the view get onEditGoodsCountSuccess("2"), while
                        // a type such as "3" or null still sends the request but leaves the view
                        // unnotified. Calling equals on the literal keeps a null type from
                        // throwing.
                        if ("1".equals(type)) {
                            mView.onEditGoodsCountSuccess("1");
                        } else if ("2".equals(type)) {
                            mView.onEditGoodsCountSuccess("2");
                        }
                    }
                });
    }

    @Override
    public void onBuy(Context context) {
        // The order request goes out with an empty map, so the body carries no fields and the
        // trans code and Constants.tokenId are all that accompany it.
        Map<String, String> map = new HashMap<>();
        RetrofitUtils.getApiService(context).post(Constants.TransCode.TransCode10084, JsonUtils.requestJsonDate(map), Constants.tokenId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<ScheduledOrderBean>(mView, true) {
                    @Override
                    public void onSuccesss(ScheduledOrderBean netBean) {
                        mView.onBuySuccess(netBean);
                    }
                });
    }
}
