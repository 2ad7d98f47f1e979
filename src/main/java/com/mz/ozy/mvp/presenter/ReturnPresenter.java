package com.mz.ozy.mvp.presenter;

import android.app.Activity;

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
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReturnPresenter extends BasePresenterImpl<RetunContract.View> implements RetunContract.Presenter{
    private ReturnModel mModel = new ReturnModel();


    @Override
    public void onJu(Activity activity,String id ,String type,String reason) {
        mModel.getWl(activity,id,type,reason)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onJh(jsonObject);
                    }
                });
    }

    @Override
    public void onCanclInvite(Activity activity ,String id) {
        mModel.getCanclInviteDetail(activity,id)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {
                    @Override
                    public void onSuccesss(JSONObject jsonObject) {
                        mView.onCanclInvite(jsonObject);
                    }
                });

    }

    @Override
    public void onlistDetail(Activity activity,String id) {
        mModel.getListDetail(activity,id)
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
    public void onlist(Activity activity, String type) {
        mModel.getList(activity,type)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<CarGoodsBean>(mView) {
                    @Override
                    public void onSuccesss(CarGoodsBean goodOrderBean) {
                        mView.onlist(goodOrderBean);
                    }
                });
    }
    @Override
    public void onUpReturn(Activity activity,String id, String type, String reason,String money,String context,List<QiNiuBean> lists2,int checkTheStage,String images) {
        mView.showLoading();
        imgs.clear();
        flag=0;
        if (lists2.size() > 0) {
            for (int i = 0; i < lists2.size(); i++) {
                imgs.add(lists2.get(i).getKey());
                QiNiuManger.getInstance().getUploadManager().put(lists2.get(i).getUrl(), lists2.get(i).getKey()
                        , SPUtils.getInstance(activity).getString("qiniuToken", ""),
                        new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()){
                            flag++;
                            // submit only once every image has been uploaded
                            if (flag==lists2.size()){
                                onAppeal1(activity,id,type,reason,money,context,checkTheStage,images);
                            }

                        }
                    }
                },null);
            }

        } else {
            onAppeal1(activity,id,type,reason,money,context,checkTheStage,images);

        }


    }

    private void onAppeal1(Activity activity, String id, String type, String reason, String money, String context, int checkTheStage,String images) {
        mModel.onUpdate(activity,id,type,reason,money,context,imgs,checkTheStage,images)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.onUpReturn(noBean);
                    }
                });

    }

    private List<String> imgs=new ArrayList<>();
    private int flag;

    public void onAppeal1(Activity mActivity, String id, String type, String reason, String money, String context, List<String> imgs,int checkTheTage,String statusImg) {
        mModel.onUpdate(mActivity,id,type, reason,money,context, imgs,checkTheTage,statusImg)
                .compose(RxUtil.rxSchedulerHelper(mView.bindToLifecycle()))
                .subscribe(new MyObserver<JSONObject>(mView) {

                    @Override
                    public void onSuccesss(JSONObject noBean) {
                        mView.onUpReturn(noBean);
                    }
                });

    }
}
