/*
 * Lists and edits the user's addresses. Each method sends one AddressModel request, composes it
 * with the RxUtil transformer built from the view's lifecycle binding, and reports success through
 * a matching view callback. Only onList returns data. Add, update, set-default and delete discard
 * the reply and signal completion alone, so a view that needs the new list must call onList again.
 */
package com.mz.ozy.mvp.presenter;

import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.AddressListBean;
import com.mz.ozy.mvp.model.AddressModel;
import com.mz.ozy.mvp.view.AddressContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class AddressPresenter extends BasePresenterImpl<AddressContract.View> implements AddressContract.Presenter {
    private AddressModel mAddressModel=new AddressModel();
    @Override
    public void onList(Context context) {
        mAddressModel.onList(context)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<AddressListBean>(mView) {
                    @Override
                    public void onSuccesss(AddressListBean addressListBean) {
                        mView.onListSuccess(addressListBean);
                    }
                });
    }

    /**
     * The area fields and isDefaultAddress pass through as strings with no checks here, so empty
     * values reach the model as given.
     */
    @Override
    public void onAdd(Context context, String consigneeName, String consigneePhone
            , String detail, String area0, String area1, String area2, String isDefaultAddress) {
        mAddressModel.onAdd(context,consigneeName, consigneePhone,detail,area0, area1,area2,isDefaultAddress)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onAddSuccess();
                    }
                });

    }

    /**
     * Unlike onAdd, this takes an addressId and no isDefaultAddress. Default status changes only
     * through onDefault.
     */
    @Override
    public void onUpdate(Context context,String addressId, String consigneeName, String consigneePhone, String detail, String area0, String area1, String area2) {
        mAddressModel.onUpdate(context,addressId, consigneeName, consigneePhone,detail,area0, area1,area2)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onUpdateSuccess();
                    }
                });
    }

    @Override
    public void onDefault(Context context,String addressId) {
        mAddressModel.onDefault(context,addressId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onDefaultSuccess();
                    }
                });

    }

    /**
     * Only completion is reported, and no id comes back. The view must remember which address it
     * asked to delete.
     */
    @Override
    public void onDel(Context context,String addressId) {
        mAddressModel.onDel(context,addressId)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onDelSuccess();
                    }
                });
    }
}
