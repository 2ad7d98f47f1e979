/*
 * Serves the return and after-sales flow: paged lists, detail lookups, cancel, a logistics call
 * (onJu), and submitting a return with images. onUpReturn first uploads every QiNiuBean to Qiniu
 * using the token saved under "qiniuToken". It collects the keys in imgs and counts finished
 * uploads in flag. When the count reaches the list size, it submits through the private onAppeal1,
 * which reads imgs. imgs and flag are reset at the start of each onUpReturn and read from the
 * upload callbacks, so one submission must finish before another begins.
 */
package com.mz.ozy.mvp.presenter;

import android.app.Activity;

import com.mz.ozy.R;
import com.mz.ozy.base.BasePresenterImpl;
import com.mz.ozy.bean.CarGoodsBean;
import com.mz.ozy.bean.CarGoodsDetailBean;
import com.mz.ozy.bean.QiNiuBean;
import com.mz.ozy.mvp.model.ReturnModel;
import com.mz.ozy.mvp.view.RetunContract;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReturnPresenter extends BasePresenterImpl<RetunContract.View> implements RetunContract.Presenter{
    /**
     * Model supplying every request stream in this class.
     */
    private ReturnModel mModel = new ReturnModel();


    @Override
    public void onJu(Activity activity,String tesq ,String company,String number) {
        // tesq, company and number go to getWl unchanged, and the JSONObject reply is handed to
        // onJh.
        mModel.getWl(activity,tesq,company,number)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onJh(jsonObject);
                    }
                });
    }

    @Override
    public void onCanclInvite(Activity activity ,String tesq) {
        // Cancel request keyed by tesq. The raw JSONObject reply goes to the view's onCanclInvite.
        mModel.getCanclInviteDetail(activity,tesq)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onCanclInvite(jsonObject);
                    }
                });

    }

    @Override
    public void onlistDetail(Activity activity,String tesq) {
        // This and onSDetail both return a CarGoodsDetailBean. This one is keyed by tesq and
        // reports to onlistDetail; onSDetail is keyed by id and reports to onShDetail.
        mModel.getListDetail(activity,tesq)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<CarGoodsDetailBean>(mView) {
                    @Override
                    public void onSuccesss(CarGoodsDetailBean carGoodsDetailBean) {
                        mView.onlistDetail(carGoodsDetailBean);
                    }
                });
    }

    @Override
    public void onSDetail(Activity activity ,String id) {
        mModel.getShDetail(activity,id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<CarGoodsDetailBean>(mView) {
                    @Override
                    public void onSuccesss(CarGoodsDetailBean carGoodsDetailBean) {
                        mView.onShDetail(carGoodsDetailBean);
                    }
                });
    }

    @Override
    public void onlist(Activity activity, String pageNo) {
        // Fetches one page, with pageNo passed as a string. Each page is handed to the view on its
        // own.
        mModel.getList(activity,pageNo)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<CarGoodsBean>(mView) {
                    @Override
                    public void onSuccesss(CarGoodsBean goodOrderBean) {
                        mView.onlist(goodOrderBean);
                    }
                });
    }
    @Override
    public void onUpReturn(Activity activity,String id, String apply_service, String refund_reason,String num,String instructions,List<QiNiuBean> list,int type,String transCode) {
        // This method dismisses the loading indicator only when an upload fails; on the success
        // path that is left to the submit request's observer.
        mView.showLoading();
        imgs.clear();
        // Both counters must be cleared here, or keys and counts from an earlier submission would
        // be mixed into this one.
        flag=0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Keys are added in list order before their uploads finish, so for three images
                // imgs holds all three keys at once, even if an upload later fails.
                imgs.add(list.get(i).getKey());
                // The SPUtils token is read fresh for each image. The final null argument is the
                // upload options.
                QiNiuManger.getInstance().getUploadManager().put(list.get(i).getUrl(), list.get(i).getKey()
                        , SPUtils.getInstance(activity).getString("qiniuToken", ""),
                        new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()){
                            // flag counts successful completions in any order. With three images
                            // the submission fires on the third success, whichever image finishes
                            // last.
                            flag++;
                            // submit only once every image has been uploaded
                            if (flag==list.size()){
                                onAppeal1(activity,id,apply_service,refund_reason,num,instructions,type,transCode);
                            }

                        } else {
                            // A failed upload leaves flag short of the list size, so the return is
                            // never submitted. Each failed image shows its own toast.
                            mView.dismissLoading();
                            ToastUtils.showToast(R.string.scr_upload_fail);
                        }
                    }
                },null);
            }

        } else {
            // With no images, the return is submitted at once with imgs just cleared, so the key
            // list is empty.
            onAppeal1(activity,id,apply_service,refund_reason,num,instructions,type,transCode);

        }


    }

    /**
     * Overload used by onUpReturn. It sends the shared imgs list, so it must run only after all
     * uploads have added their keys.
     */
    private void onAppeal1(Activity activity, String id, String apply_service, String refund_reason, String num, String instructions, int type,String transCode) {
        mModel.onUpdate(activity,id,apply_service,refund_reason,num,instructions,imgs,type,transCode)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.onUpReturn(noBean);
                    }
                });

    }

    /**
     * Qiniu keys for the images of the current submission, filled in onUpReturn.
     */
    private List<String> imgs=new ArrayList<>();
    /**
     * Number of uploads in the current submission that have completed successfully.
     */
    private int flag;

    /**
     * Public overload that takes the image keys directly, for callers whose images are already
     * uploaded. It skips the Qiniu step and leaves imgs untouched.
     */
    public void onAppeal1(Activity mActivity, String id, String apply_service, String refund_reason, String num, String instructions, List<String> list,int type,String transCode) {
        mModel.onUpdate(mActivity,id,apply_service, refund_reason,num,instructions, list,type,transCode)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.onUpReturn(noBean);
                    }
                });

    }
}
