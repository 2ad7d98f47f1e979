/*
 * Runs a goods detail screen through VirtualGoodsModel: loading the detail for an id, adding to
 * the cart, following a goods item and buying. obtainShopDetailInfo and onBuy deliver parsed
 * beans, VirtualGoodsBean and VirtualOrderBean. onJoinCar and onGoodsFollow deliver raw
 * JSONObjects. Each method binds the model's stream to the view's lifecycle with RxUtil, calls
 * exactly one view success callback and leaves errors to MyObserver. No state links a loaded
 * detail to a later cart or buy call, so the view must pass the ids again each time.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.VirtualGoodsBean;
import com.mz.ozy.bean.VirtualOrderBean;
import com.mz.ozy.mvp.model.VirtualGoodsModel;
import com.mz.ozy.mvp.view.VirtualGoodsContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class VirtualGoodsPresenter extends BasePresenterImpl<VirtualGoodsContract.View> implements VirtualGoodsContract.Presenter {


    /**
     * The one model every method here calls; it is created with the presenter and lives as long as
     * it does.
     */
    private VirtualGoodsModel mShopDetailModel = new VirtualGoodsModel();

    @Override
    public void obtainShopDetailInfo(Activity context, String id) {
        mShopDetailModel.obtainShopDetailInfo(context, id).compose(RxUtil.<VirtualGoodsBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<VirtualGoodsBean>(mView) {

                    @Override
                    public void onSuccesss(VirtualGoodsBean shopDetailBean) {
                        mView.obtainShopDetailInfoSuccess(shopDetailBean);
                    }
                });
    }

    @Override
    public void onJoinCar(Activity context, String id, String gId, String num) {
        // id, gId and num are Strings passed through as given; the quantity is neither parsed nor
        // checked in this presenter.
        mShopDetailModel.onJoinCar(context, id, gId, num).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onJoinCarSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onGoodsFollow(Activity context, String cid) {
        // cid alone identifies the item to follow; the raw JSONObject reply goes to
        // onGoodsFollowSuccess as is.
        mShopDetailModel.onGoodsFollow(context, cid).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onGoodsFollowSuccess(jsonObject);
                    }
                });
    }

    @Override
    public void onBuy(Activity context, String id, String unit_num, String attributeId, String nums) {
        // unit_num, attributeId and nums reach the model unchanged, and the reply comes back
        // parsed as a VirtualOrderBean rather than raw JSON.
        mShopDetailModel.onBuy(context, id, unit_num, attributeId, nums).compose(RxUtil.<VirtualOrderBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<VirtualOrderBean>(mView) {

                    @Override
                    public void onSuccesss(VirtualOrderBean shopOrderBean) {
                        mView.onBuySuccess(shopOrderBean);
                    }
                });
    }


}
