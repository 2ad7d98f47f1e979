/*
 * Loads shipping details for one order by posting its number under the key "tesq" and sending the
 * OrderLogisticsInfoBean to onInitSuccess. The int type picks the endpoint, and both branches
 * share the request shape, the scheduler binding and the callback.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.OrderLogisticsInfoBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.view.OrderLogisticsInfoContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @相关说明:物流详情 实现层
 */
public class OrderLogisticsInfoPresenter extends BasePresenterImpl<OrderLogisticsInfoContract.View> implements OrderLogisticsInfoContract.Presenter {

    @Override
    public void initData(Activity activity, String orderNo, int type) {
        // Type 0 uses TransCode10022 and every other value uses TransCode10100. The observer gets
        // false, and there is no onError override, so a failed lookup causes no view callback
        // beyond MyObserver's own handling.
        if (type == 0) {//现货
            //现货物流详情接口
            Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10022, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<OrderLogisticsInfoBean>rxSchedulerHelper(mView.<OrderLogisticsInfoBean>bindToLifecycle()))
                    .subscribe(new MyObserver<OrderLogisticsInfoBean>(mView,false) {
                        @Override
                        public void onSuccesss(OrderLogisticsInfoBean orderListBean) {
                            mView.onInitSuccess(orderListBean);
                        }
                    });

        } else {
            //E盘物流详情接口
            Map<String, String> map = new HashMap<>();
            map.put("tesq", orderNo);
            RetrofitUtils.getApiService(activity).post(Constants.TransCode.TransCode10100, JsonUtils.requestJsonDate(map), Constants.tokenId)
                    .compose(RxUtil.<OrderLogisticsInfoBean>rxSchedulerHelper(mView.<OrderLogisticsInfoBean>bindToLifecycle()))
                    .subscribe(new MyObserver<OrderLogisticsInfoBean>(mView,false) {
                        @Override
                        public void onSuccesss(OrderLogisticsInfoBean orderListBean) {
                            mView.onInitSuccess(orderListBean);
                        }
                    });
        }
    }


}
