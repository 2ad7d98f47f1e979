/*
 * Drives a transfer screen through TransferModel with three calls. It loads transfer info for a
 * type, looks up a user name from an invitation code, and submits a transfer with receiving
 * account, amount and password. Each call binds its stream to the view's lifecycle with RxUtil. On
 * success it sends the parsed bean or raw JSONObject to one view callback. The presenter keeps no
 * state between calls, so the view supplies every value again each time.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.TransferBean;
import com.mz.ozy.bean.TransferUserBean;
import com.mz.ozy.mvp.model.TransferModel;
import com.mz.ozy.mvp.view.TransferContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.RxUtil;

import org.json.JSONObject;

public class TransferPresenter extends BasePresenterImpl<TransferContract.View> implements TransferContract.Presenter {

    private TransferModel mModel = new TransferModel();

    @Override
    public void getTransferInfo(Activity context, String type) {
        // The view's dismissLoading runs before the model call is made, not after the request
        // ends.
        mView.dismissLoading();
        mModel.getTransferInfo(context, type).compose(RxUtil.<TransferBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<TransferBean>(mView) {
                    @Override
                    public void onSuccesss(TransferBean transferBean) {
                        mView.getTransferInfoSuccess(transferBean);
                    }
                });
    }

    @Override
    public void obtainTransfer(Context context, String type, String receivingAccount, String amt, String pwd) {
        // This presenter passes pwd to the model unchanged.
        mModel.obtainTransfer(context, type, receivingAccount, amt, pwd).compose(RxUtil.<JSONObject>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.obtainTransferSuccess(jsonObject);
                    }
                });

    }

    /**
     * Resolves invitationCode to a TransferUserBean for getUserNameSuccess; on failure only
     * MyObserver's own handling runs.
     */
    public void getUserName(Context context, String invitationCode) {
        mModel.getUserName(context, invitationCode).compose(RxUtil.<TransferUserBean>rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<TransferUserBean>(mView) {
                    @Override
                    public void onSuccesss(TransferUserBean o) {
                        mView.getUserNameSuccess(o);
                    }
                });
    }
}
